/*
 * Builds the banners screen's objects from two outside dependency holders and injects them into a
 * BannersFragment. The factory checks both holders, then initialize chains providers: repository
 * and navigator lookups feed a cached view-model provider, which feeds the banner renderer
 * provider. Each inject call fills the fragment's two view-model factory fields and its
 * item-renderer map from these providers, so all of them draw on one cached BannersViewModel per
 * component instance.
 */
package com.zalrozo.locale.feature.main.banners.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.banners.BannersFragment;
import com.zalrozo.locale.feature.main.banners.BannersFragment_MembersInjector;
import com.zalrozo.locale.feature.main.banners.list.BannerItem;
import com.zalrozo.locale.feature.main.banners.list.BannerItemRenderer;
import com.zalrozo.locale.feature.main.banners.list.BannerItemRenderer_Factory;
import com.zalrozo.locale.feature.main.banners.list.CircleItem;
import com.zalrozo.locale.feature.main.banners.list.CircleItemRenderer_Factory;
import com.zalrozo.locale.feature.main.banners.viewmdodel.BannersViewModel;
import com.zalrozo.locale.feature.main.banners.viewmdodel.BannersViewModelFactory;
import com.zalrozo.locale.feature.main.banners.viewmdodel.BannersViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerBannersComponent {
  private DaggerBannersComponent() {
  }

  /**
   * Returns a new stateless factory on every call, and components it creates share no providers
   * with each other.
   */
  public static BannersComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BannersComponent.Factory {
    @Override
    public BannersComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // A missing holder fails here with a NullPointerException, not later during the first
      // provider lookup.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new BannersComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class BannersComponentImpl implements BannersComponent {
    private final BannersComponentImpl bannersComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<BannersViewModel> bannersViewModelProvider;

    private Provider<BannerItemRenderer> bannerItemRendererProvider;

    private BannersComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {

      initialize(applicationDeps, navigationDeps);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      // Order matters: each provider is built from those assigned before it, so moving a line up
      // would hand a null provider to the factory below.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // DoubleCheck keeps the first BannersViewModel created and returns it on every later get, so
      // the view-model map and the banner renderers see the same instance for this component's
      // life.
      this.bannersViewModelProvider = DoubleCheck.provider(BannersViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
      // Left uncached: each get builds a new BannerItemRenderer, all holding the one cached view
      // model.
      this.bannerItemRendererProvider = BannerItemRenderer_Factory.create(bannersViewModelProvider);
    }

    @Override
    public void inject(BannersFragment fragment) {
      injectBannersFragment(fragment);
    }

    private BannersFragment injectBannersFragment(BannersFragment instance) {
      // bannersViewModelFactory() runs twice, so the two fields get separate factory objects whose
      // maps hold the same cached provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, bannersViewModelFactory());
      BannersFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      BannersFragment_MembersInjector.injectAppViewModelFactory(instance, bannersViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because a Provider<BannersViewModel> is not a
      // Provider<ViewModel> in Java generics; the map has one key, so any other ViewModel class
      // has no entry.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BannersViewModel.class, (Provider) bannersViewModelProvider);
    }

    private BannersViewModelFactory bannersViewModelFactory() {
      return new BannersViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // BannerItem maps to the renderer tied to the view model and CircleItem to the shared
      // no-argument factory; any other item class has no renderer here.
      return MapBuilder.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>newMapBuilder(2).put(BannerItem.class, (Provider) bannerItemRendererProvider).put(CircleItem.class, (Provider) CircleItemRenderer_Factory.create()).build();
    }

    /**
     * Defers the repository lookup to get, so applicationDeps is first asked when a
     * BannersViewModel is built.
     */
    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Throws a NullPointerException if the holder returns null, rather than passing null into
        // the view model.
        return Preconditions.checkNotNullFromComponent(applicationDeps.appRepository());
      }
    }

    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDeps) {
        this.navigationDeps = navigationDeps;
      }

      @Override
      public ScreenNavigator get() {
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
