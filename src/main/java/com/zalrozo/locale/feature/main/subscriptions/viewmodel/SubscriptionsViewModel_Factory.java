/*
 * Supplies SubscriptionsViewModel objects through Dagger's Factory interface. The constructor
 * stores five providers, and get() pulls one value from each and passes them in constructor order
 * to newInstance, which calls the SubscriptionsViewModel constructor. create() and newInstance()
 * are static entry points, so a caller can either wrap providers or build a view model directly
 * from ready values.
 */
package com.zalrozo.locale.feature.main.subscriptions.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsViewModel_Factory implements Factory<SubscriptionsViewModel> {
  /**
   * The two Integer providers and the String provider feed the first three constructor arguments.
   * Their order must match newInstance's parameters, because both ids are Integer and a swap would
   * still compile.
   */
  private final Provider<Integer> innerScreenIdProvider;

  private final Provider<Integer> subscriptionUserIdProvider;

  private final Provider<String> noteProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SubscriptionsViewModel_Factory(Provider<Integer> innerScreenIdProvider,
      Provider<Integer> subscriptionUserIdProvider, Provider<String> noteProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.innerScreenIdProvider = innerScreenIdProvider;
    this.subscriptionUserIdProvider = subscriptionUserIdProvider;
    this.noteProvider = noteProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public SubscriptionsViewModel get() {
    // Java evaluates these arguments left to right, so each provider is queried once per call, in
    // field order.
    return newInstance(innerScreenIdProvider.get(), subscriptionUserIdProvider.get(), noteProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static SubscriptionsViewModel_Factory create(Provider<Integer> innerScreenIdProvider,
      Provider<Integer> subscriptionUserIdProvider, Provider<String> noteProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SubscriptionsViewModel_Factory(innerScreenIdProvider, subscriptionUserIdProvider, noteProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  public static SubscriptionsViewModel newInstance(Integer innerScreenId,
      Integer subscriptionUserId, String note, AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new SubscriptionsViewModel(innerScreenId, subscriptionUserId, note, appRepository, screenNavigator);
  }
}
