/*
 * Creates OrderSummaryViewModel objects for Dagger from three providers: an order id, an
 * AppRepository and a ScreenNavigator. get resolves all three and forwards them to newInstance,
 * which calls the view model's constructor. create and the public constructor are two equivalent
 * ways to build this factory.
 */
package com.zalrozo.locale.feature.order.summary.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSummaryViewModel_Factory implements Factory<OrderSummaryViewModel> {
  private final Provider<Integer> orderIdProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public OrderSummaryViewModel_Factory(Provider<Integer> orderIdProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
    this.orderIdProvider = orderIdProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public OrderSummaryViewModel get() {
    // Each call resolves the providers in argument order and yields a new view model. The Integer
    // from orderIdProvider is unboxed for the int parameter, so a null id would throw
    // NullPointerException here.
    return newInstance(orderIdProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static OrderSummaryViewModel_Factory create(
      Provider<Integer> orderIdProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new OrderSummaryViewModel_Factory(orderIdProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  public static OrderSummaryViewModel newInstance(int orderId, AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new OrderSummaryViewModel(orderId, appRepository, screenNavigator);
  }
}
