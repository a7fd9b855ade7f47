/*
 * Builds the dependency graph for the application settings screen and injects it into
 * ApplicationSettingsFragment. A caller gets a Factory from factory() and passes the two
 * dependency holders to create. Each resulting component feeds the repository, the navigator, the
 * preferences helper and a default dispatcher into the view model provider. On inject, the
 * fragment receives a ViewModelFactoryProvider whose map has a single entry keyed by
 * ApplicationSettingsViewModel.class. The view model provider is not wrapped in DoubleCheck, so no
 * view model is cached at this level.
 */
package com.zalrozo.locale.feature.main.menu.application_settings.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.feature.main.menu.application_settings.ApplicationSettingsFragment;
import com.zalrozo.locale.feature.main.menu.application_settings.ApplicationSettingsViewModel;
import com.zalrozo.locale.feature.main.menu.application_settings.ApplicationSettingsViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationSettingsComponent {
  private DaggerApplicationSettingsComponent() {
  }

  /**
   * Returns a new Factory on each call; the Factory holds no state, so any instance builds
   * components the same way.
   */
  public static ApplicationSettingsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationSettingsComponent.Factory {
    @Override
    public ApplicationSettingsComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // A null holder fails here with a NullPointerException at creation, instead of later when a
      // provider first calls into it.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new ApplicationSettingsComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class ApplicationSettingsComponentImpl implements ApplicationSettingsComponent {
    private final ApplicationSettingsComponentImpl applicationSettingsComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    /**
     * Built from the other three providers, so it has to be assigned after them in initialize.
     */
    private Provider<ApplicationSettingsViewModel> applicationSettingsViewModelProvider;

    private ApplicationSettingsComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {

      initialize(applicationDeps, navigationDeps);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets a provider of the concrete view model type stand in as
      // Provider<ViewModel>. The map is immutable and holds one key, so a lookup for any other
      // ViewModel class finds nothing here.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ApplicationSettingsViewModel.class, ((Provider) applicationSettingsViewModelProvider));
    }

    /**
     * Builds a new ViewModelFactoryProvider around a new map on every call; each injection calls
     * it once.
     */
    private ViewModelFactoryProvider viewModelFactoryProvider() {
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      // The three dependency providers are assigned first because the view model factory below
      // receives their current field values; with the order swapped it would be handed null
      // providers.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDeps);
      // The dispatcher comes from a factory in the core dispatcher module, not from either holder.
      this.applicationSettingsViewModelProvider = ApplicationSettingsViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, getPreferencesHelperProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(ApplicationSettingsFragment fragment) {
      // Delegates to the private method and drops the fragment it returns.
      injectApplicationSettingsFragment(fragment);
    }

    private ApplicationSettingsFragment injectApplicationSettingsFragment(
        ApplicationSettingsFragment instance) {
      // Sets the view model factory declared by the base fragment class; it is the only member
      // this component sets on the fragment.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {

        // Calls the holder on every get, with no caching; a null result throws a
        // NullPointerException from Preconditions instead of reaching the view model factory.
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

        // Same as the repository provider: the navigator is fetched on each get, and null is
        // rejected.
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

        // Fetches the preferences helper on each get; null is rejected the same way.
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());

      }
    }
  }
}
