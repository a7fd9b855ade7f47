/*
 * Builds PasswordChangeViewModel instances from three providers: an auth service, a screen
 * navigator and a coroutine dispatcher. The constructor only stores the providers. Each call of
 * get() pulls one value from every provider and passes them to newInstance, which calls the view
 * model constructor. The static create and newInstance let callers build the factory, or a view
 * model, without holding a factory of their own.
 */
package com.zalrozo.locale.features.auth.login.passwordChange;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.features.auth.login.core.service.PasswordChangeAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PasswordChangeViewModel_Factory implements Factory<PasswordChangeViewModel> {
  private final Provider<PasswordChangeAuthService> passwordChangeAuthServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PasswordChangeViewModel_Factory(
      Provider<PasswordChangeAuthService> passwordChangeAuthServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.passwordChangeAuthServiceProvider = passwordChangeAuthServiceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PasswordChangeViewModel get() {
    // Nothing is cached: each call reads all three providers again, in this order, and returns a
    // new view model built from whatever they give back.
    return newInstance(passwordChangeAuthServiceProvider.get(), screenNavigatorProvider.get(), dispatcherProvider.get());
  }

  public static PasswordChangeViewModel_Factory create(
      Provider<PasswordChangeAuthService> passwordChangeAuthServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PasswordChangeViewModel_Factory(passwordChangeAuthServiceProvider, screenNavigatorProvider, dispatcherProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds the three objects can skip
   * providers entirely; get() routes through here too.
   */
  public static PasswordChangeViewModel newInstance(
      PasswordChangeAuthService passwordChangeAuthService, ScreenNavigator screenNavigator,
      CoroutineDispatcher dispatcher) {
    return new PasswordChangeViewModel(passwordChangeAuthService, screenNavigator, dispatcher);
  }
}
