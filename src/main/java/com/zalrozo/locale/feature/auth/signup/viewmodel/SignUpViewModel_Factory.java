/*
 * Builds SignUpViewModel from seven providers, one per constructor argument. get reads each
 * provider once, in argument order, and hands the values to newInstance, which calls the
 * constructor. Nothing is cached, so each get returns a new view model unless the caller wraps
 * this factory, as the sign-up component does with DoubleCheck.
 */
package com.zalrozo.locale.feature.auth.signup.viewmodel;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  // A boxed Integer, so a null here would fail on unboxing only if the view model unboxes it.
  private final Provider<Integer> affiliateIdProvider;

  // In the sign-up component these three are nullable constant providers, so get may pass null
  // tokens through.
  private final Provider<String> lunchClubTokenProvider;

  private final Provider<String> campaignSlugOrIdProvider;

  private final Provider<String> campaignTokenProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SignUpViewModel_Factory(Provider<Integer> affiliateIdProvider,
      Provider<String> lunchClubTokenProvider, Provider<String> campaignSlugOrIdProvider,
      Provider<String> campaignTokenProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.affiliateIdProvider = affiliateIdProvider;
    this.lunchClubTokenProvider = lunchClubTokenProvider;
    this.campaignSlugOrIdProvider = campaignSlugOrIdProvider;
    this.campaignTokenProvider = campaignTokenProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Arguments match by position only: three of them are Strings, so swapping two of those
    // providers would still compile but hand the wrong token to the view model.
    return newInstance(affiliateIdProvider.get(), lunchClubTokenProvider.get(), campaignSlugOrIdProvider.get(), campaignTokenProvider.get(), preferencesHelperProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  // Only stores the providers; no provider's get runs until get is called on the returned factory.
  public static SignUpViewModel_Factory create(Provider<Integer> affiliateIdProvider,
      Provider<String> lunchClubTokenProvider, Provider<String> campaignSlugOrIdProvider,
      Provider<String> campaignTokenProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SignUpViewModel_Factory(affiliateIdProvider, lunchClubTokenProvider, campaignSlugOrIdProvider, campaignTokenProvider, preferencesHelperProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  // Lets callers that already hold resolved values build the view model without any providers.
  public static SignUpViewModel newInstance(Integer affiliateId, String lunchClubToken,
      String campaignSlugOrId, String campaignToken, PreferencesHelper preferencesHelper,
      AppRepository appRepository, ScreenNavigator screenNavigator) {
    return new SignUpViewModel(affiliateId, lunchClubToken, campaignSlugOrId, campaignToken, preferencesHelper, appRepository, screenNavigator);
  }
}
