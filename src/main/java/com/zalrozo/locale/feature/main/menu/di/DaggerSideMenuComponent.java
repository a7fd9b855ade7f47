/*
 * Wires the side-menu screen. A factory null-checks both dependency holders and builds a component
 * whose initialize step turns ApplicationDeps and NavigationDeps into adapter providers. It feeds
 * those, plus a default dispatcher, into a memoized SideMenuViewModel provider. Injecting a
 * SideMenuFragment gives it a ViewModelFactoryProvider built around a map from
 * SideMenuViewModel.class to that memoized provider. Nothing here calls the holders' accessors
 * while building the component; the adapters call them only inside their get().
 */
package com.zalrozo.locale.feature.main.menu.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.feature.main.menu.SideMenuFragment;
import com.zalrozo.locale.feature.main.menu.SideMenuViewModel;
import com.zalrozo.locale.feature.main.menu.SideMenuViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.static.field.uninitialized"
})
public final class DaggerSideMenuComponent {
  private DaggerSideMenuComponent() {
  }

  public static SideMenuComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SideMenuComponent.Factory {
    @Override
    public SideMenuComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // A null holder is rejected here with a NullPointerException before any adapter captures it;
      // otherwise it would fail only later, inside a provider's get().
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new SideMenuComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class SideMenuComponentImpl implements SideMenuComponent {
    private final SideMenuComponentImpl sideMenuComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<SideMenuViewModel> sideMenuViewModelProvider;

    private SideMenuComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {

      initialize(applicationDepsParam, navigationDepsParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap rejects null keys and values, so this must run only after initialize has set
      // sideMenuViewModelProvider. The raw cast lets the typed provider sit in a map of
      // Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SideMenuViewModel.class, (Provider) sideMenuViewModelProvider);
    }

    private ViewModelFactoryProvider viewModelFactoryProvider() {
      // Every call builds a new factory object, but each one wraps a map holding the same memoized
      // provider, so any view model obtained through them is the same SideMenuViewModel.
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDepsParam);
      // The three adapters must be assigned above first, because create() captures their
      // references at call time. DoubleCheck wraps the result so the view model is built on the
      // first get() and that one instance is returned afterwards, with locking for concurrent
      // first calls.
      this.sideMenuViewModelProvider = DoubleCheck.provider(SideMenuViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, getPreferencesHelperProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create()));
    }

    @Override
    public void inject(SideMenuFragment sideMenuFragment) {
      injectSideMenuFragment(sideMenuFragment);
    }

    private SideMenuFragment injectSideMenuFragment(SideMenuFragment instance) {
      // This runs on each inject call, so injecting a fragment again replaces its factory with a
      // new one over the same memoized provider.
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
        // checkNotNullFromComponent throws a NullPointerException if the holder returns null.
        // appRepository() is called again on every get(), with no caching at this level.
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
