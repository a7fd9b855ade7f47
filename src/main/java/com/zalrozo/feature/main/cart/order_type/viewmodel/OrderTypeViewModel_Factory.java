/*
 * Creates OrderTypeViewModel objects on request. get() pulls an AppRepository and a
 * ScreenNavigator from the stored providers and hands them to newInstance, which calls the
 * constructor. Nothing is cached here, so each get() makes a new view model.
 * DaggerOrderTypeComponent wraps this factory in DoubleCheck to keep a single instance.
 */
package com.zalrozo.feature.main.cart.order_type.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTypeViewModel_Factory implements Factory<OrderTypeViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public OrderTypeViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public OrderTypeViewModel get() {
    // Java evaluates arguments left to right, so the repository is fetched before the navigator.
    // If the repository provider throws, the navigator provider is never called.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static OrderTypeViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new OrderTypeViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  public static OrderTypeViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new OrderTypeViewModel(appRepository, screenNavigator);
  }
}
