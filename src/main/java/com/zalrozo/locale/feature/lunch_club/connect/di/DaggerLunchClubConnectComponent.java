/*
 * Wires the lunch club connect screen. A static factory() returns a Factory whose create call
 * null-checks its inputs and builds one component holding providers for the affiliate id, app
 * repository and screen navigator. These feed a memoized view model provider, which is wrapped in
 * a one-entry class-to-provider map and then in a LunchClubConnectViewModelFactory. Each inject
 * method puts that factory into two slots of a connect or auth fragment, along with a preferences
 * helper. Fragments injected from the same component therefore share one view model.
 */
package com.zalrozo.locale.feature.lunch_club.connect.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.lunch_club.connect.LunchClubAuthFragment;
import com.zalrozo.locale.feature.lunch_club.connect.LunchClubAuthFragment_MembersInjector;
import com.zalrozo.locale.feature.lunch_club.connect.LunchClubConnectFragment;
import com.zalrozo.locale.feature.lunch_club.connect.LunchClubConnectFragment_MembersInjector;
import com.zalrozo.locale.feature.lunch_club.connect.viewmodel.LunchClubConnectViewModel;
import com.zalrozo.locale.feature.lunch_club.connect.viewmodel.LunchClubConnectViewModelFactory;
import com.zalrozo.locale.feature.lunch_club.connect.viewmodel.LunchClubConnectViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerLunchClubConnectComponent {
  private DaggerLunchClubConnectComponent() {
  }

  public static LunchClubConnectComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LunchClubConnectComponent.Factory {
    @Override
    public LunchClubConnectComponent create(int affiliateId,
        ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // The int is boxed for this call, so only the two deps arguments can actually be null.
      Preconditions.checkNotNull(affiliateId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      // The constructor takes its arguments in a different order than create, with the id last and
      // boxed to Integer.
      return new LunchClubConnectComponentImpl(applicationDeps, navigationDeps, affiliateId);
    }
  }

  private static final class LunchClubConnectComponentImpl implements LunchClubConnectComponent {
    private final LunchClubConnectComponentImpl lunchClubConnectComponentImpl = this;

    private final ApplicationDeps applicationDeps;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<Integer> affiliateIdProvider;

    private Provider<LunchClubConnectViewModel> lunchClubConnectViewModelProvider;

    private LunchClubConnectComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps, Integer affiliateIdParam) {
      this.applicationDeps = applicationDeps;

      // Every provider field is assigned inside initialize, so the inject methods rely on this
      // running in the constructor.
      initialize(applicationDeps, navigationDeps, affiliateIdParam);
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast lets the typed view model provider sit in a map whose values are
      // Provider<ViewModel>. The map holds exactly one key, LunchClubConnectViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LunchClubConnectViewModel.class, (Provider) lunchClubConnectViewModelProvider);
    }

    /**
     * A fresh factory and map are built on each call, yet all of them reach the same memoized
     * provider, so they all yield one shared view model.
     */
    private LunchClubConnectViewModelFactory lunchClubConnectViewModelFactory() {
      return new LunchClubConnectViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps, final Integer affiliateIdParam) {
      // The three input providers are created first because the view model factory on the last
      // line captures them.
      this.affiliateIdProvider = InstanceFactory.create(affiliateIdParam);
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // DoubleCheck builds the view model on the first get and returns that same instance
      // afterwards, with thread-safe initialisation.
      this.lunchClubConnectViewModelProvider = DoubleCheck.provider(LunchClubConnectViewModel_Factory.create(affiliateIdProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(LunchClubConnectFragment lunchClubConnectFragment) {
      injectLunchClubConnectFragment(lunchClubConnectFragment);
    }

    @Override
    public void inject(LunchClubAuthFragment lunchClubAuthFragment) {
      injectLunchClubAuthFragment(lunchClubAuthFragment);
    }

    private LunchClubConnectFragment injectLunchClubConnectFragment(
        LunchClubConnectFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, lunchClubConnectViewModelFactory());
      // The helper is fetched from ApplicationDeps at each injection, and
      // checkNotNullFromComponent throws if that dependency returns null.
      LunchClubConnectFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      LunchClubConnectFragment_MembersInjector.injectAppViewModelFactory(instance, lunchClubConnectViewModelFactory());
      return instance;
    }

    private LunchClubAuthFragment injectLunchClubAuthFragment(LunchClubAuthFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, lunchClubConnectViewModelFactory());
      LunchClubAuthFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      LunchClubAuthFragment_MembersInjector.injectAppViewModelFactory(instance, lunchClubConnectViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Asks ApplicationDeps on every get and caches nothing itself. Here it runs only when the
        // memoized view model is first built.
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
