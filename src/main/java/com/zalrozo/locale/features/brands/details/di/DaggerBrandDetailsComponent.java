/*
 * Wires the brand details screen: a caller gets a factory, passes it application and navigation
 * dependencies, and receives a component whose inject call sets a BrandDetailsFragment's view
 * model factory. The component builds its provider chain once in initialize: adapter providers
 * read the repository, preferences helper and navigator from the dependency objects, an
 * infrastructure provider is built from two of them, and the view model factory takes all of these
 * plus a default dispatcher.
 */
package com.zalrozo.locale.features.brands.details.di;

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
import com.zalrozo.locale.features.brands.details.BrandDetailsFragment;
import com.zalrozo.locale.features.brands.details.BrandDetailsViewModel;
import com.zalrozo.locale.features.brands.details.BrandDetailsViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerBrandDetailsComponent {
  private DaggerBrandDetailsComponent() {
  }

  /**
   * The returned factory holds no state, so each create call on it yields an independent
   * component.
   */
  public static BrandDetailsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BrandDetailsComponent.Factory {
    @Override
    public BrandDetailsComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // Both dependency objects are checked before construction, so a null fails here with
      // NullPointerException instead of later inside a provider.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new BrandDetailsComponentImpl(applicationDeps, navigationDeps);
    }
  }

  /**
   * Reads the repository from the application dependencies on each get rather than once, and a
   * null result is rejected by checkNotNullFromComponent.
   */
  private static final class AppRepositoryProvider implements Provider<AppRepository> {
    private final ApplicationDeps applicationDeps;

    AppRepositoryProvider(ApplicationDeps applicationDeps) {
      this.applicationDeps = applicationDeps;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationDeps.appRepository());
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

  /**
   * Reads the navigator from the navigation dependencies on every get, in the same lazy way as the
   * application-side adapters.
   */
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

  private static final class BrandDetailsComponentImpl implements BrandDetailsComponent {
    private final BrandDetailsComponentImpl brandDetailsComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<BrandDetailsInfrastructure> brandDetailsInfrastructureProvider;

    private Provider<BrandDetailsViewModel> brandDetailsViewModelProvider;

    private BrandDetailsComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {

      initialize(applicationDeps, navigationDeps);
    }

    /**
     * Java generics are invariant, so the typed provider is cast to a raw Provider to fit the
     * Provider<ViewModel> value type; the map has exactly one entry and cannot be changed.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BrandDetailsViewModel.class, (Provider) brandDetailsViewModelProvider);
    }

    /**
     * A new ViewModelFactoryProvider is built on each call, but all of them share the single view
     * model provider held by this component.
     */
    private ViewModelFactoryProvider viewModelFactoryProvider() {
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters because each create call receives the current field values: the repository and
     * preferences providers must be assigned before the infrastructure provider, and all of them
     * before the view model provider, or a null would be captured.
     */
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDeps);
      this.brandDetailsInfrastructureProvider = BrandDetailsInfrastructure_Factory.create(appRepositoryProvider, getPreferencesHelperProvider);
      // The infrastructure provider is passed where a BrandDetailsService provider is expected,
      // which needs the raw cast because generic types are invariant.
      this.brandDetailsViewModelProvider = BrandDetailsViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, (Provider) brandDetailsInfrastructureProvider, getPreferencesHelperProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(BrandDetailsFragment fragment) {
      injectBrandDetailsFragment(fragment);
    }

    /**
     * Sets only the fragment's view model factory through the shared base-fragment injector;
     * inject ignores the returned instance.
     */
    private BrandDetailsFragment injectBrandDetailsFragment(BrandDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }
  }
}
