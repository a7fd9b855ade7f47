/*
 * Builds the Dagger object graph for the home screen from two outside dependency sets and uses it
 * to fill the fields of a HomeFragment. The factory checks both inputs, the component wires its
 * providers once in initialize, and each inject call then hands the fragment view model factories,
 * an item renderer map and a preferences helper. Outside objects are fetched lazily through small
 * provider adapters. One HomeViewModel per component is shared by the view model factories and by
 * the renderers that need it.
 */
package com.zalrozo.locale.feature.main.home.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.home.HomeFragment;
import com.zalrozo.locale.feature.main.home.HomeFragment_MembersInjector;
import com.zalrozo.locale.feature.main.home.list.BrandItem;
import com.zalrozo.locale.feature.main.home.list.BrandItemRenderer;
import com.zalrozo.locale.feature.main.home.list.BrandItemRenderer_Factory;
import com.zalrozo.locale.feature.main.home.list.CircleItem;
import com.zalrozo.locale.feature.main.home.list.CircleItemRenderer_Factory;
import com.zalrozo.locale.feature.main.home.list.HomeItem;
import com.zalrozo.locale.feature.main.home.list.HomeItemRenderer;
import com.zalrozo.locale.feature.main.home.list.HomeItemRenderer_Factory;
import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModel;
import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModelFactory;
import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerHomeComponent {
  private DaggerHomeComponent() {
  }

  /**
   * Every call returns a new factory, and each create on it yields a separate component with its
   * own HomeViewModel.
   */
  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HomeComponent.Factory {
    @Override
    public HomeComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // Rejects null inputs when the component is created, not later when a provider first calls
      // into them.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new HomeComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class HomeComponentImpl implements HomeComponent {
    private final ApplicationDeps applicationDeps;

    private final HomeComponentImpl homeComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeItemRenderer> homeItemRendererProvider;

    private Provider<BrandItemRenderer> brandItemRendererProvider;

    private HomeComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {
      this.applicationDeps = applicationDepsParam;
      initialize(applicationDepsParam, navigationDepsParam);
    }

    /**
     * Maps HomeViewModel, the only key, to its scoped provider. The raw Provider cast is needed
     * because Java generics do not accept a Provider<HomeViewModel> as a Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(HomeViewModel.class, (Provider) homeViewModelProvider);
    }

    /**
     * Each call builds a new factory and a new map, but every such map points at the same scoped
     * provider.
     */
    private HomeViewModelFactory homeViewModelFactory() {
      return new HomeViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // Holds three entries, one per item class. The home and brand renderer factories are
      // unscoped, so each get makes a new renderer, and all of those renderers receive the same
      // HomeViewModel.
      return ImmutableMap.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>of(HomeItem.class, (Provider) homeItemRendererProvider, CircleItem.class, (Provider) CircleItemRenderer_Factory.create(), BrandItem.class, (Provider) brandItemRendererProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      // These adapters only store the deps. Nothing is asked of the deps until get is called.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDepsParam);
      // DoubleCheck makes the view model provider return one instance per component, created on
      // the first get.
      this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, getPreferencesHelperProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create()));
      // Must run after the line above, because the renderer factories capture the provider value
      // held at this moment. If moved earlier, they would keep null.
      this.homeItemRendererProvider = HomeItemRenderer_Factory.create(homeViewModelProvider);
      this.brandItemRendererProvider = BrandItemRenderer_Factory.create(homeViewModelProvider);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Two separate HomeViewModelFactory objects are injected, one into the base fragment field
      // and one into the home fragment field. Both are backed by the same view model provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, homeViewModelFactory());
      HomeFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      HomeFragment_MembersInjector.injectAppViewModelFactory(instance, homeViewModelFactory());
      // The preferences helper is read from applicationDeps at this moment, not through
      // getPreferencesHelperProvider. A null result throws.
      HomeFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Asks applicationDeps again on every get, so the only scoping comes from DoubleCheck in
        // initialize. A null return is turned into an exception.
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

    private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
      private final ApplicationDeps applicationDeps;

      GetPreferencesHelperProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
      }
    }
  }
}
