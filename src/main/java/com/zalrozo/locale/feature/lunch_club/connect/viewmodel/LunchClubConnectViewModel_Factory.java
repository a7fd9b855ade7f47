/*
 * Builds a LunchClubConnectViewModel from three providers for the affiliate id, app repository and
 * screen navigator. get pulls one value from each and hands them to newInstance, which calls the
 * constructor without caching, so any memoizing has to wrap this factory.
 */
package com.zalrozo.locale.feature.lunch_club.connect.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LunchClubConnectViewModel_Factory implements Factory<LunchClubConnectViewModel> {
  private final Provider<Integer> affiliateIdProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public LunchClubConnectViewModel_Factory(Provider<Integer> affiliateIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.affiliateIdProvider = affiliateIdProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public LunchClubConnectViewModel get() {
    // The boxed affiliate id is unboxed to int for newInstance, so a provider returning null would
    // throw NullPointerException here.
    return newInstance(affiliateIdProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static LunchClubConnectViewModel_Factory create(
      Provider<Integer> affiliateIdProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new LunchClubConnectViewModel_Factory(affiliateIdProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  /**
   * Lets callers construct the view model from plain values without going through any providers.
   */
  public static LunchClubConnectViewModel newInstance(int affiliateId, AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new LunchClubConnectViewModel(affiliateId, appRepository, screenNavigator);
  }
}
