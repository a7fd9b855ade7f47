/*
 * Builds the dependency graph for the affiliates screen from two outside dependency sets and
 * injects it into AffiliatesFragment. A caller gets a Factory from factory(), passes both
 * dependency sets to create, and then calls inject on the result. initialize wires the providers
 * in order. The repository and navigator providers adapt the outside sets. The view model provider
 * wraps them so one component instance holds one view model. The renderer provider builds
 * renderers around that same view model. The fragment receives maps, keyed by class, that look up
 * the view model and renderer providers.
 */
package com.zalrozo.locale.feature.lunch_club.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.lunch_club.AffiliatesFragment;
import com.zalrozo.locale.feature.lunch_club.AffiliatesFragment_MembersInjector;
import com.zalrozo.locale.feature.lunch_club.list.AffiliateItem;
import com.zalrozo.locale.feature.lunch_club.list.AffiliateItemRenderer;
import com.zalrozo.locale.feature.lunch_club.list.AffiliateItemRenderer_Factory;
import com.zalrozo.locale.feature.lunch_club.viewmodel.AffiliatesViewModel;
import com.zalrozo.locale.feature.lunch_club.viewmodel.AffiliatesViewModelFactory;
import com.zalrozo.locale.feature.lunch_club.viewmodel.AffiliatesViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLunchClubComponent {
  private DaggerLunchClubComponent() {
  }

  public static LunchClubComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LunchClubComponent.Factory {
    @Override
    public LunchClubComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // Null dependency sets are rejected here, so a bad argument fails when the component is
      // created rather than on the first lookup.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new LunchClubComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class LunchClubComponentImpl implements LunchClubComponent {
    private final LunchClubComponentImpl lunchClubComponentImpl = this;

    /**
     * The four providers are assigned only in initialize, which the constructor calls, and are not
     * reassigned afterwards.
     */
    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<AffiliatesViewModel> affiliatesViewModelProvider;

    private Provider<AffiliateItemRenderer> affiliateItemRendererProvider;

    private LunchClubComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {

      initialize(applicationDepsParam, navigationDepsParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is required because a Provider of AffiliatesViewModel is not a
      // Provider of ViewModel under Java generics; a new single-entry map is built on every call.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AffiliatesViewModel.class, (Provider) affiliatesViewModelProvider);
    }

    private AffiliatesViewModelFactory affiliatesViewModelFactory() {
      // Each call returns a new factory object, but all of them share the same scoped view model
      // provider.
      return new AffiliatesViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // Only AffiliateItem has a renderer registered, so any other item class has no entry in this
      // map.
      return Collections.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>singletonMap(AffiliateItem.class, (Provider) affiliateItemRendererProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // DoubleCheck keeps the first view model built, so every later get on this provider returns
      // that same instance, including gets made by the renderer factory. This line must follow the
      // two assignments above because create captures the provider values at this point; run
      // earlier, it would capture nulls.
      this.affiliatesViewModelProvider = DoubleCheck.provider(AffiliatesViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
      this.affiliateItemRendererProvider = AffiliateItemRenderer_Factory.create(affiliatesViewModelProvider);
    }

    @Override
    public void inject(AffiliatesFragment fragment) {
      injectAffiliatesFragment(fragment);
    }

    private AffiliatesFragment injectAffiliatesFragment(AffiliatesFragment instance) {
      // The base fragment's factory and the fragment's own factory each receive a separately built
      // factory object, both backed by the same map.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, affiliatesViewModelFactory());
      AffiliatesFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      AffiliatesFragment_MembersInjector.injectAppViewModelFactory(instance, affiliatesViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Asks the dependency set on every get and rejects a null result instead of passing it on.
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
