/*
 * Wires the license selector screen's dependency graph. The factory rejects null dependency
 * holders, and the component builds its providers once in initialize. Each inject call then hands
 * the fragment a ViewModelFactoryProvider that maps only LicenseSelectorViewModel. That view model
 * is built from the ScreenNavigator that NavigationDeps supplies and a default coroutine
 * dispatcher.
 */
package com.zalrozo.locale.feature.mmi.licenseSelector.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.feature.mmi.licenseSelector.LicenseSelectorFragment;
import com.zalrozo.locale.feature.mmi.licenseSelector.LicenseSelectorViewModel;
import com.zalrozo.locale.feature.mmi.licenseSelector.LicenseSelectorViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerLicenseSelectorComponent {
  private DaggerLicenseSelectorComponent() {
  }

  // Each call returns a new stateless factory; callers then call create with both dependency
  // holders to get a component.
  public static LicenseSelectorComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LicenseSelectorComponent.Factory {
    @Override
    public LicenseSelectorComponent create(ApplicationDeps ApplicationDeps,
        NavigationDeps navigationDeps) {
      // Failing here with NullPointerException means a missing holder is reported when the
      // component is created, not later inside a provider's get().
      Preconditions.checkNotNull(ApplicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new LicenseSelectorComponentImpl(ApplicationDeps, navigationDeps);
    }
  }

  private static final class LicenseSelectorComponentImpl implements LicenseSelectorComponent {
    private final LicenseSelectorComponentImpl licenseSelectorComponentImpl = this;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<LicenseSelectorViewModel> licenseSelectorViewModelProvider;

    private LicenseSelectorComponentImpl(ApplicationDeps ApplicationDepsParam,
        NavigationDeps navigationDepsParam) {

      // Every provider field is set before the constructor returns, so inject can be called as
      // soon as the component exists.
      initialize(ApplicationDepsParam, navigationDepsParam);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry, so the ViewModelFactoryProvider given to fragments can
      // build only LicenseSelectorViewModel; the raw cast lets the typed provider sit in a map of
      // Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LicenseSelectorViewModel.class, (Provider) licenseSelectorViewModelProvider);
    }

    /**
     * A new map and factory are built on each call, but all of them share the single view-model
     * provider created in initialize.
     */
    private ViewModelFactoryProvider viewModelFactoryProvider() {
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps ApplicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      // This must be assigned before the next line, because the view-model factory keeps the
      // provider reference it receives; swapping the lines would hand it null.
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // The provider is not wrapped in any caching provider here, so each get() runs the
      // view-model factory again.
      this.licenseSelectorViewModelProvider = LicenseSelectorViewModel_Factory.create(screenNavigatorProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(LicenseSelectorFragment fragment) {
      injectLicenseSelectorFragment(fragment);
    }

    private LicenseSelectorFragment injectLicenseSelectorFragment(LicenseSelectorFragment instance) {
      // Only the viewModelFactory member declared for BaseFragment is filled; no other fragment
      // members are set.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }

    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDeps) {
        this.navigationDeps = navigationDeps;
      }

      @Override
      public ScreenNavigator get() {
        // NavigationDeps is asked again on every get() rather than once, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
