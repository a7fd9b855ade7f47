/*
 * Builds the object graph for the lunch club verification screen and injects it into the fragment.
 * The factory checks its four inputs and passes them to the component implementation, whose
 * constructor runs initialize to wire the affiliate id, token, repository and navigator into one
 * memoized view-model provider. On inject, the fragment receives a view-model factory backed by a
 * one-entry class-to-provider map, plus the preferences helper read from the application deps. The
 * repository and navigator are fetched from their deps on each provider call, while the view model
 * is built at most once per component.
 */
package com.zalrozo.locale.feature.lunch_club.verification.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.lunch_club.verification.LunchClubVerificationFragment;
import com.zalrozo.locale.feature.lunch_club.verification.LunchClubVerificationFragment_MembersInjector;
import com.zalrozo.locale.feature.lunch_club.verification.viewmodel.LunchClubVerificationViewModel;
import com.zalrozo.locale.feature.lunch_club.verification.viewmodel.LunchClubVerificationViewModelFactory;
import com.zalrozo.locale.feature.lunch_club.verification.viewmodel.LunchClubVerificationViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerLunchClubVerificationComponent {
  private DaggerLunchClubVerificationComponent() {
  }

  public static LunchClubVerificationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LunchClubVerificationComponent.Factory {
    @Override
    public LunchClubVerificationComponent create(int affiliateId, String token,
        ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // The int is boxed before this check, so it can never fail; only a null token or null deps
      // throw NullPointerException here.
      Preconditions.checkNotNull(affiliateId);
      Preconditions.checkNotNull(token);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new LunchClubVerificationComponentImpl(applicationDeps, navigationDeps, affiliateId, token);
    }
  }

  private static final class LunchClubVerificationComponentImpl implements LunchClubVerificationComponent {
    private final LunchClubVerificationComponentImpl lunchClubVerificationComponentImpl = this;

    private Provider<Integer> affiliateIdProvider;

    private Provider<String> tokenProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<LunchClubVerificationViewModel> lunchClubVerificationViewModelProvider;

    /**
     * Kept because the preferences helper is read from it at injection time rather than through a
     * provider.
     */
    private final ApplicationDeps applicationDeps;

    private LunchClubVerificationComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam, Integer affiliateIdParam, String tokenParam) {
      this.applicationDeps = applicationDepsParam;
      // The provider fields stay null until initialize runs, so it must finish in the constructor
      // before inject can be called.
      initialize(applicationDepsParam, navigationDepsParam, affiliateIdParam, tokenParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast is needed because Provider<LunchClubVerificationViewModel> is not a
      // Provider<ViewModel> in Java generics. The map has exactly one key, so the factory built
      // from it sees only this view-model class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LunchClubVerificationViewModel.class, ((Provider) lunchClubVerificationViewModelProvider));
    }

    private LunchClubVerificationViewModelFactory lunchClubVerificationViewModelFactory() {
      return new LunchClubVerificationViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam, final Integer affiliateIdParam,
        final String tokenParam) {
      this.affiliateIdProvider = InstanceFactory.create(affiliateIdParam);
      this.tokenProvider = InstanceFactory.create(tokenParam);
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // DoubleCheck memoizes: the first get() calls the factory and later calls return that same
      // instance, so the view model lives as long as this component.
      this.lunchClubVerificationViewModelProvider = DoubleCheck.provider(LunchClubVerificationViewModel_Factory.create(affiliateIdProvider, tokenProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(LunchClubVerificationFragment lunchClubVerificationFragment) {
      injectLunchClubVerificationFragment(lunchClubVerificationFragment);
    }

    private LunchClubVerificationFragment injectLunchClubVerificationFragment(
        LunchClubVerificationFragment instance) {
      // Each call builds a new factory, so the two fragment fields get distinct factory objects,
      // but both wrap the same memoized provider and yield one shared view model.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, lunchClubVerificationViewModelFactory());
      LunchClubVerificationFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      LunchClubVerificationFragment_MembersInjector.injectAppViewModelFactory(instance, lunchClubVerificationViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Not cached: each get() asks the deps again and throws NullPointerException if they
        // return null.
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
