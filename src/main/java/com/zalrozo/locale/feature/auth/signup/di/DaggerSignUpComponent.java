/*
 * Builds the sign-up dependency graph. The static factory() returns a Factory whose create call
 * checks the required inputs and constructs SignUpComponentImpl. That constructor runs initialize
 * once, which does three things: it wraps the four sign-up arguments in constant providers, adapts
 * ApplicationDeps and NavigationDeps into providers, and combines all seven into one cached
 * SignUpViewModel provider. inject then writes a SignUpViewModelFactory into two fields of a
 * SignUpFragment. That factory is backed by a one-entry map from SignUpViewModel.class to the
 * cached provider, so every factory from one component reaches the same view model instance after
 * the first get.
 */
package com.zalrozo.locale.feature.auth.signup.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.auth.signup.SignUpFragment;
import com.zalrozo.locale.feature.auth.signup.SignUpFragment_MembersInjector;
import com.zalrozo.locale.feature.auth.signup.viewmodel.SignUpViewModel;
import com.zalrozo.locale.feature.auth.signup.viewmodel.SignUpViewModelFactory;
import com.zalrozo.locale.feature.auth.signup.viewmodel.SignUpViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSignUpComponent {
  private DaggerSignUpComponent() {
  }

  public static SignUpComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SignUpComponent.Factory {
    @Override
    public SignUpComponent create(int affiliateId, String lunchClubToken,
        String campaignSlugOrId, String campaignToken, ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // affiliateId is a primitive int, so it is boxed here and this check cannot fail; the three
      // strings are left unchecked because they are allowed to be null.
      Preconditions.checkNotNull(affiliateId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new SignUpComponentImpl(applicationDeps, navigationDeps, affiliateId, lunchClubToken,
          campaignSlugOrId, campaignToken);
    }
  }

  private static final class SignUpComponentImpl implements SignUpComponent {
    private final SignUpComponentImpl signUpComponentImpl = this;

    /**
     * The four argument providers return the values passed to create, unchanged, on every get.
     */
    private Provider<Integer> affiliateIdProvider;

    private Provider<String> lunchClubTokenProvider;

    private Provider<String> campaignSlugOrIdProvider;

    private Provider<String> campaignTokenProvider;

    /**
     * These three providers ask the parent dependency object again on each get instead of keeping
     * the first result.
     */
    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the view model and later gets return that
     * same object.
     */
    private Provider<SignUpViewModel> signUpViewModelProvider;

    private SignUpComponentImpl(ApplicationDeps applicationDeps, NavigationDeps navigationDeps,
        Integer affiliateIdParam, String lunchClubTokenParam, String campaignSlugOrIdParam,
        String campaignTokenParam) {

      // Every provider field is assigned here, before inject can read any of them.
      initialize(applicationDeps, navigationDeps, affiliateIdParam, lunchClubTokenParam, campaignSlugOrIdParam, campaignTokenParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Provider<SignUpViewModel> is not a
      // Provider<ViewModel> in Java generics; the map has exactly one key, so a lookup for any
      // other ViewModel class finds no entry.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SignUpViewModel.class, (Provider) signUpViewModelProvider);
    }

    private SignUpViewModelFactory signUpViewModelFactory() {
      // A new factory object is made on each call, but all of them share the one cached view model
      // provider.
      return new SignUpViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps, final Integer affiliateIdParam,
        final String lunchClubTokenParam, final String campaignSlugOrIdParam,
        final String campaignTokenParam) {

      // create rejects null while createNullable accepts it, so a null token reaches the view
      // model as null.
      this.affiliateIdProvider = InstanceFactory.create(affiliateIdParam);

      this.lunchClubTokenProvider = InstanceFactory.createNullable(lunchClubTokenParam);

      this.campaignSlugOrIdProvider = InstanceFactory.createNullable(campaignSlugOrIdParam);

      this.campaignTokenProvider = InstanceFactory.createNullable(campaignTokenParam);

      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDeps);

      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);

      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);

      // Must run last: SignUpViewModel_Factory.create captures the seven provider fields as they
      // are now, so any field assigned after this line would be passed as null.
      this.signUpViewModelProvider = DoubleCheck.provider(SignUpViewModel_Factory.create(affiliateIdProvider, lunchClubTokenProvider, campaignSlugOrIdProvider, campaignTokenProvider, getPreferencesHelperProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }

    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      // Two separate factory instances are built, one for the base fragment field and one for the
      // sign-up fragment's own field, yet both resolve to the same view model.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, signUpViewModelFactory());
      SignUpFragment_MembersInjector.injectAppViewModelFactory(instance, signUpViewModelFactory());
      return instance;
    }

    private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
      private final ApplicationDeps applicationDeps;

      GetPreferencesHelperProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public PreferencesHelper get() {
        // checkNotNullFromComponent throws NullPointerException if the parent dependency returns
        // null, so a missing binding fails here rather than inside the view model.
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
      }
    }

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
