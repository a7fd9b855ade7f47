/*
 * Builds LunchClubVerificationViewModel instances from four providers. get() pulls the affiliate
 * id, token, repository and navigator at call time and hands them to newInstance, which calls the
 * constructor. No instance is kept here, so reuse depends on the caller wrapping this factory, as
 * the verification component does with DoubleCheck.
 */
package com.zalrozo.locale.feature.lunch_club.verification.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LunchClubVerificationViewModel_Factory implements Factory<LunchClubVerificationViewModel> {
  private final Provider<Integer> affiliateIdProvider;

  private final Provider<String> tokenProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public LunchClubVerificationViewModel_Factory(Provider<Integer> affiliateIdProvider,
      Provider<String> tokenProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.affiliateIdProvider = affiliateIdProvider;
    this.tokenProvider = tokenProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public LunchClubVerificationViewModel get() {
    // The Integer from the first provider is unboxed to int, so a null there throws
    // NullPointerException before the constructor runs. Providers are read left to right: id,
    // token, repository, then navigator.
    return newInstance(affiliateIdProvider.get(), tokenProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static LunchClubVerificationViewModel_Factory create(
      Provider<Integer> affiliateIdProvider, Provider<String> tokenProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new LunchClubVerificationViewModel_Factory(affiliateIdProvider, tokenProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  public static LunchClubVerificationViewModel newInstance(int affiliateId, String token,
      AppRepository appRepository, ScreenNavigator screenNavigator) {
    return new LunchClubVerificationViewModel(affiliateId, token, appRepository, screenNavigator);
  }
}
