/*
 * Wires the splash screen's dependencies with Dagger. factory().create() checks that both
 * dependency sources are non-null and builds a component whose constructor sets up all providers
 * at once; inject() then fills a SplashFragment's fields. The nested providers adapt
 * ApplicationDeps and NavigationDeps methods and feed a memoized SplashViewModel provider. That
 * provider reaches the fragment through SplashViewModelFactory objects keyed by
 * SplashViewModel.class.
 */
package com.zalrozo.locale.feature.splash;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.splash.viewmodel.SplashViewModel;
import com.zalrozo.locale.feature.splash.viewmodel.SplashViewModelFactory;
import com.zalrozo.locale.feature.splash.viewmodel.SplashViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  public static SplashComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SplashComponent.Factory {
    @Override
    public SplashComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // A null argument fails here with NullPointerException, not later inside a provider.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new SplashComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final SplashComponentImpl splashComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Kept after construction because injectSplashFragment reads the preferences helper straight
     * from it.
     */
    private final ApplicationDeps applicationDeps;

    private SplashComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {
      this.applicationDeps = applicationDepsParam;
      initialize(applicationDepsParam, navigationDepsParam);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry, SplashViewModel.class, paired with the memoized provider;
      // the raw cast lets Provider<SplashViewModel> be stored as Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashViewModel.class, (Provider) splashViewModelProvider);
    }

    private SplashViewModelFactory splashViewModelFactory() {
      // A new factory object is made on every call, but each one wraps the same memoized provider.
      return new SplashViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDepsParam);
      // The three adapters must be assigned first, because create() receives their current field
      // values. DoubleCheck then caches the first SplashViewModel built, so one component yields
      // at most one instance, however many factories ask.
      this.splashViewModelProvider = DoubleCheck.provider((Provider) SplashViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, getPreferencesHelperProvider));
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      // The base field is set first, then the fragment's own fields. Each factory argument is a
      // separate SplashViewModelFactory. The preferences helper comes straight from
      // applicationDeps, not from getPreferencesHelperProvider, which only feeds the view model,
      // and a null from getPreferencesHelper() throws NullPointerException.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, splashViewModelFactory());
      SplashFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      SplashFragment_MembersInjector.injectAppViewModelFactory(instance, splashViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      /**
       * Asks ApplicationDeps again on each call, with no caching of its own; a null result throws
       * NullPointerException.
       */
      @Override
      public AppRepository get() {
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
