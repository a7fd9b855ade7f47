/*
 * Assembles the dependency graph for the registration steps screen from two outside dependency
 * interfaces. factory() returns a Factory whose create() rejects null arguments and builds the
 * component implementation. Its constructor runs initialize, which wires a navigator provider
 * backed by NavigationDeps and a view model provider that pairs that navigator with the default
 * dispatcher. inject() then gives the fragment a ViewModelFactoryProvider keyed by the view model
 * class.
 */
package com.zalrozo.locale.feature.mmi.registrationSteps.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.feature.mmi.registrationSteps.RegistrationStepsFragment;
import com.zalrozo.locale.feature.mmi.registrationSteps.RegistrationStepsViewModel;
import com.zalrozo.locale.feature.mmi.registrationSteps.RegistrationStepsViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerRegistrationStepsComponent {
  private DaggerRegistrationStepsComponent() {
  }

  public static RegistrationStepsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RegistrationStepsComponent.Factory {
    @Override
    public RegistrationStepsComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // A null argument fails here, when the component is created, instead of later when a
      // provider is first asked for a value.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new RegistrationStepsComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class RegistrationStepsComponentImpl implements RegistrationStepsComponent {
    private final RegistrationStepsComponentImpl registrationStepsComponentImpl = this;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<RegistrationStepsViewModel> registrationStepsViewModelProvider;

    private RegistrationStepsComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {

      // initialize has to finish before any inject call, because
      // mapOfClassOfAndProviderOfViewModel reads registrationStepsViewModelProvider and would put
      // null into the map if it were not yet set.
      initialize(applicationDeps, navigationDeps);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map has a single entry, so the resulting factory can create only
      // RegistrationStepsViewModel and finds no provider for any other class key. The raw cast is
      // needed because Java generics do not convert Provider<RegistrationStepsViewModel> to
      // Provider<ViewModel> directly.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegistrationStepsViewModel.class, (Provider) registrationStepsViewModelProvider);
    }

    private ViewModelFactoryProvider viewModelFactoryProvider() {
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // The dispatcher comes from the shared DispatcherModule factory, not from either dependency
      // interface.
      this.registrationStepsViewModelProvider = RegistrationStepsViewModel_Factory.create(screenNavigatorProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(RegistrationStepsFragment registrationStepsFragment) {
      injectRegistrationStepsFragment(registrationStepsFragment);
    }

    private RegistrationStepsFragment injectRegistrationStepsFragment(
        RegistrationStepsFragment instance) {
      // Each injection builds a fresh map and ViewModelFactoryProvider, so fragments never share a
      // factory instance, even though they share the same view model provider.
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
        // The navigator is read from NavigationDeps on every get(). If that returns null, a
        // NullPointerException is thrown here, before the null can reach the view model.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
