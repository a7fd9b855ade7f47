/*
 * Creates OrderDateTimeViewModel instances from a repository and a screen navigator, both resolved
 * through providers at call time.
 */
package com.zalrozo.feature.main.cart.order_datetime.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDateTimeViewModel_Factory implements Factory<OrderDateTimeViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public OrderDateTimeViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public OrderDateTimeViewModel get() {
    // Resolves the repository before the navigator on every call and returns a new view model each
    // time. An instance is reused only where a caller wraps this factory, as the component does
    // with DoubleCheck.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static OrderDateTimeViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new OrderDateTimeViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  // Builds the view model from values already resolved, with no provider calls.
  public static OrderDateTimeViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new OrderDateTimeViewModel(appRepository, screenNavigator);
  }
}
