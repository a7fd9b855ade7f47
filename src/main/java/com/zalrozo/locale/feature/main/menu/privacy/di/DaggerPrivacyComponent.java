/*
 * Builds the dependency graph for the privacy screen from two outside dependency sets, one for
 * application-wide objects and one for navigation. The public factory checks that both are
 * non-null and creates the component. The component's constructor wires providers for the
 * repository, the navigator and PrivacyViewModel before any injection can run. Injecting a
 * PrivacyFragment fills its base view model factory, its preferences helper and its app view model
 * factory. Each factory is built over a one-entry map from PrivacyViewModel to its provider.
 */
package com.zalrozo.locale.feature.main.menu.privacy.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.privacy.PrivacyFragment;
import com.zalrozo.locale.feature.main.menu.privacy.PrivacyFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.privacy.viewmodel.PrivacyViewModel;
import com.zalrozo.locale.feature.main.menu.privacy.viewmodel.PrivacyViewModelFactory;
import com.zalrozo.locale.feature.main.menu.privacy.viewmodel.PrivacyViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerPrivacyComponent {
  private DaggerPrivacyComponent() {
  }

  public static PrivacyComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PrivacyComponent.Factory {
    @Override
    public PrivacyComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // Null is rejected here at creation, so later provider calls can rely on both dependency
      // sets existing.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new PrivacyComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class PrivacyComponentImpl implements PrivacyComponent {
    private final PrivacyComponentImpl privacyComponentImpl = this;

    private final ApplicationDeps applicationDeps;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PrivacyViewModel> privacyViewModelProvider;

    private PrivacyComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      this.applicationDeps = applicationDeps;
      // initialize has to run in the constructor because every method below reads the provider
      // fields it assigns, and those fields stay null until then.
      initialize(applicationDeps, navigationDeps);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The single entry maps only PrivacyViewModel. The typed provider is cast to a raw Provider
      // so it fits the map's Provider<ViewModel> value type. A lookup for any other ViewModel
      // class finds nothing in this map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PrivacyViewModel.class, (Provider) privacyViewModelProvider);
    }

    private PrivacyViewModelFactory privacyViewModelFactory() {
      // Builds a new factory and map on every call, so the two factory fields of one fragment
      // receive distinct objects with the same contents.
      return new PrivacyViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      this.privacyViewModelProvider = PrivacyViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider);
    }

    @Override
    public void inject(final PrivacyFragment privacyFragment) {
      injectPrivacyFragment(privacyFragment);
    }

    private PrivacyFragment injectPrivacyFragment(final PrivacyFragment privacyFragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(privacyFragment, privacyViewModelFactory());
      // The preferences helper is fetched from applicationDeps at injection time and checked, so a
      // null from that dependency fails here instead of leaving the field empty.
      PrivacyFragment_MembersInjector.injectPreferencesHelper(privacyFragment, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      PrivacyFragment_MembersInjector.injectAppViewModelFactory(privacyFragment, privacyViewModelFactory());
      return privacyFragment;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Each get asks applicationDeps again and nothing is cached here, so whether callers share
        // a repository depends on what appRepository returns.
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
