/*
 * Supplies OrdersViewModel objects by taking a repository, a screen navigator and a coroutine
 * dispatcher from three providers and passing them to the constructor. Callers either keep an
 * instance made by create and call get, or call newInstance with values they already hold.
 */
package com.zalrozo.locale.feature.main.menu.orders.screen.viewModel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OrdersViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Each call resolves all three providers again and constructs a fresh view model. Whether view
    // models share the repository, navigator or dispatcher depends only on what those providers
    // return.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), dispatcherProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OrdersViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, dispatcherProvider);
  }

  public static OrdersViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, CoroutineDispatcher dispatcher) {
    return new OrdersViewModel(appRepository, screenNavigator, dispatcher);
  }
}
