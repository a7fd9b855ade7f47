/*
 * Builds MySubscriptionsViewModel instances from providers of the repository, screen navigator and
 * coroutine dispatcher. create stores the providers, and get resolves all three on each call and
 * passes them to newInstance, which calls the constructor directly.
 */
package com.zalrozo.locale.features.menu.mySubscriptions;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MySubscriptionsViewModel_Factory implements Factory<MySubscriptionsViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MySubscriptionsViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * No caching: every call returns a new view model and asks each provider again, so any sharing
   * of dependencies is up to the providers.
   */
  @Override
  public MySubscriptionsViewModel get() {
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), dispatcherProvider.get());
  }

  public static MySubscriptionsViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MySubscriptionsViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, dispatcherProvider);
  }

  /**
   * Argument order mirrors the constructor; this path suits callers whose dependencies are already
   * resolved.
   */
  public static MySubscriptionsViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, CoroutineDispatcher dispatcher) {
    return new MySubscriptionsViewModel(appRepository, screenNavigator, dispatcher);
  }
}
