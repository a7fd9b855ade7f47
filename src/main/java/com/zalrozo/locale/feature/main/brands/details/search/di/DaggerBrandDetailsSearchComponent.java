/*
 * Builds the dependency graph for the brand details search screen and injects it into
 * BrandDetailsSearchFragment. factory() returns a factory whose create checks appDeps and
 * navigationDeps for null and builds the component, which sets up lazy providers in initialize.
 * The repository and preferences lookups feed BrandDetailsInfrastructure, and those lookups, the
 * navigator, the infrastructure and the default coroutine dispatcher feed
 * BrandDetailsSearchViewModel. Each inject call sets only the fragment's view model factory, keyed
 * by the search view model class. No provider here is memoized, so each view model request builds
 * a new view model and a new infrastructure object.
 */
package com.zalrozo.locale.feature.main.brands.details.search.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService.BrandDetailsInfrastructure;
import com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService.BrandDetailsInfrastructure_Factory;
import com.zalrozo.locale.feature.main.brands.details.search.BrandDetailsSearchFragment;
import com.zalrozo.locale.feature.main.brands.details.search.BrandDetailsSearchViewModel;
import com.zalrozo.locale.feature.main.brands.details.search.BrandDetailsSearchViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerBrandDetailsSearchComponent {
  private DaggerBrandDetailsSearchComponent() {
  }

  public static BrandDetailsSearchComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BrandDetailsSearchComponent.Factory {
    @Override
    public BrandDetailsSearchComponent create(ApplicationDeps appDeps,
        NavigationDeps navigationDeps) {
      // A null argument throws NullPointerException here, at create time, instead of at the first
      // provider lookup.
      Preconditions.checkNotNull(appDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new BrandDetailsSearchComponentImpl(appDeps, navigationDeps);
    }
  }

  private static final class BrandDetailsSearchComponentImpl implements BrandDetailsSearchComponent {
    private final BrandDetailsSearchComponentImpl brandDetailsSearchComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    /**
     * Not memoized, so each get builds a new BrandDetailsInfrastructure from the current
     * repository and preferences lookups.
     */
    private Provider<BrandDetailsInfrastructure> brandDetailsInfrastructureProvider;

    /**
     * Not wrapped in DoubleCheck, unlike the products list component, so each get returns a new
     * view model.
     */
    private Provider<BrandDetailsSearchViewModel> brandDetailsSearchViewModelProvider;

    private BrandDetailsSearchComponentImpl(ApplicationDeps appDepsParam,
        NavigationDeps navigationDepsParam) {
      initialize(appDepsParam, navigationDepsParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // A one-entry map, so the resulting factory serves BrandDetailsSearchViewModel alone; the
      // raw cast lets the typed provider fit Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BrandDetailsSearchViewModel.class, (Provider) brandDetailsSearchViewModelProvider);
    }

    private ViewModelFactoryProvider viewModelFactoryProvider() {
      // A new ViewModelFactoryProvider and map are built on each inject call.
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps appDepsParam,
        final NavigationDeps navigationDepsParam) {
      // The lookup providers are assigned before the factories below because those factories
      // capture these field values when created; moving them later would hand the factories null
      // providers.
      this.appRepositoryProvider = new AppRepositoryProvider(appDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(appDepsParam);
      // Must come after both providers it captures are assigned, and before the view model factory
      // that captures it.
      this.brandDetailsInfrastructureProvider = BrandDetailsInfrastructure_Factory.create(appRepositoryProvider, getPreferencesHelperProvider);
      // The raw cast passes the infrastructure provider where a BrandDetailsService provider is
      // expected, and the dispatcher provider comes from
      // DispatcherModule_ProvidesDefaultDispatcherFactory.create() rather than from appDeps or
      // navigationDeps.
      this.brandDetailsSearchViewModelProvider = BrandDetailsSearchViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, getPreferencesHelperProvider, (Provider) brandDetailsInfrastructureProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(BrandDetailsSearchFragment target) {
      injectBrandDetailsSearchFragment(target);
    }

    private BrandDetailsSearchFragment injectBrandDetailsSearchFragment(
        BrandDetailsSearchFragment instance) {
      // This component sets nothing on the fragment besides the view model factory, and it does so
      // through BaseFragment's members injector.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps appDeps;

      AppRepositoryProvider(ApplicationDeps appDepsParam) {
        this.appDeps = appDepsParam;
      }

      @Override
      public AppRepository get() {
        // Calls appDeps on every get with no caching, and a null result throws
        // NullPointerException through checkNotNullFromComponent.
        return Preconditions.checkNotNullFromComponent(appDeps.appRepository());
      }
    }

    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDepsParam) {
        this.navigationDeps = navigationDepsParam;
      }

      @Override
      public ScreenNavigator get() {
        // Resolved lazily, so a null from navigationDeps surfaces only when a view model is first
        // built.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }

    private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
      private final ApplicationDeps appDeps;

      GetPreferencesHelperProvider(ApplicationDeps appDepsParam) {
        this.appDeps = appDepsParam;
      }

      @Override
      public PreferencesHelper get() {
        // Called once for the infrastructure and once for the view model on each view model build,
        // since neither caches its result.
        return Preconditions.checkNotNullFromComponent(appDeps.getPreferencesHelper());
      }
    }
  }
}
