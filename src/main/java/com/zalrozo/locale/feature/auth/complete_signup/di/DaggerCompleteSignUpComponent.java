/*
 * Builds the object graph for the complete-sign-up screen from two outside dependency holders and
 * injects a CompleteSignUpFragment with it. Factory.create null-checks both holders and passes
 * them to CompleteSignUpComponentImpl, whose constructor wires every provider in initialize before
 * any inject call can use them. The view model provider is wrapped in DoubleCheck, so one
 * component instance yields one CompleteSignUpViewModel, which both view-model factories set on
 * the fragment share.
 */
package com.zalrozo.locale.feature.auth.complete_signup.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpFragment;
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpFragment_MembersInjector;
import com.zalrozo.locale.feature.auth.complete_signup.viewmodel.CompleteSignUpViewModel;
import com.zalrozo.locale.feature.auth.complete_signup.viewmodel.CompleteSignUpViewModelFactory;
import com.zalrozo.locale.feature.auth.complete_signup.viewmodel.CompleteSignUpViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerCompleteSignUpComponent {
  private DaggerCompleteSignUpComponent() {
  }

  /**
   * Each call returns a new stateless Factory, so callers may keep it or discard it.
   */
  public static CompleteSignUpComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CompleteSignUpComponent.Factory {
    @Override
    public CompleteSignUpComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // Throwing here on a null holder stops it from surfacing later inside a provider's get()
      // during injection.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new CompleteSignUpComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class CompleteSignUpComponentImpl implements CompleteSignUpComponent {
    private final ApplicationDeps applicationDeps;

    private final CompleteSignUpComponentImpl completeSignUpComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    /**
     * Set once in initialize; the DoubleCheck wrapper keeps the first view model built, so later
     * get() calls on this component return that same instance.
     */
    private Provider<CompleteSignUpViewModel> completeSignUpViewModelProvider;

    private CompleteSignUpComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      this.applicationDeps = applicationDeps;

      initialize(applicationDeps, navigationDeps);
    }

    /**
     * Maps only CompleteSignUpViewModel to its provider; the raw Provider cast lets a
     * Provider<CompleteSignUpViewModel> stand where Provider<ViewModel> is typed. A new map is
     * built on each call, but the provider inside it is always the shared DoubleCheck one.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CompleteSignUpViewModel.class, ((Provider) completeSignUpViewModelProvider));
    }

    /**
     * Each call creates a separate factory object, yet every such factory resolves to the same
     * cached view model because they share completeSignUpViewModelProvider.
     */
    private CompleteSignUpViewModelFactory completeSignUpViewModelFactory() {
      return new CompleteSignUpViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Called only from the constructor; the repository and navigator providers must be assigned
     * before CompleteSignUpViewModel_Factory.create captures them. Nothing is read from the
     * holders here, since the providers query them only when get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      this.completeSignUpViewModelProvider = DoubleCheck.provider(CompleteSignUpViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(CompleteSignUpFragment completeSignUpFragment) {
      injectCompleteSignUpFragment(completeSignUpFragment);
    }

    /**
     * Sets the base view-model factory first, then the preferences helper and the app view-model
     * factory; a null preferences helper from applicationDeps makes checkNotNullFromComponent
     * throw, so injection stops partway.
     */
    private CompleteSignUpFragment injectCompleteSignUpFragment(
        CompleteSignUpFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, completeSignUpViewModelFactory());
      CompleteSignUpFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      CompleteSignUpFragment_MembersInjector.injectAppViewModelFactory(instance, completeSignUpViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      /**
       * Asks the holder on each call and throws on null rather than passing null into the view
       * model.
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

      /**
       * Same pattern as AppRepositoryProvider: reads the navigator from the holder per call and
       * throws if it is null.
       */
      @Override
      public ScreenNavigator get() {
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
