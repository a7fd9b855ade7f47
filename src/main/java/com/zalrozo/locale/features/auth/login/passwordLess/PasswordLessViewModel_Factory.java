/*
 * Builds PasswordLessViewModel instances from four providers: a screen navigator, a login auth
 * service, a password change auth service and a coroutine dispatcher. The constructor only stores
 * the providers, and each call of get() resolves all four and passes them on to newInstance. The
 * static create and newInstance offer the same two steps without an existing factory.
 */
package com.zalrozo.locale.features.auth.login.passwordLess;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.features.auth.login.core.service.LoginAuthService;
import com.zalrozo.locale.features.auth.login.core.service.PasswordChangeAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PasswordLessViewModel_Factory implements Factory<PasswordLessViewModel> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LoginAuthService> loginAuthServiceProvider;

  private final Provider<PasswordChangeAuthService> passwordChangeAuthServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PasswordLessViewModel_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LoginAuthService> loginAuthServiceProvider,
      Provider<PasswordChangeAuthService> passwordChangeAuthServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.loginAuthServiceProvider = loginAuthServiceProvider;
    this.passwordChangeAuthServiceProvider = passwordChangeAuthServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PasswordLessViewModel get() {
    // Each call reads every provider again, in constructor order, and returns a new view model; no
    // instance is kept between calls.
    return newInstance(screenNavigatorProvider.get(), loginAuthServiceProvider.get(), passwordChangeAuthServiceProvider.get(), dispatcherProvider.get());
  }

  public static PasswordLessViewModel_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LoginAuthService> loginAuthServiceProvider,
      Provider<PasswordChangeAuthService> passwordChangeAuthServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PasswordLessViewModel_Factory(screenNavigatorProvider, loginAuthServiceProvider, passwordChangeAuthServiceProvider, dispatcherProvider);
  }

  public static PasswordLessViewModel newInstance(ScreenNavigator screenNavigator,
      LoginAuthService loginAuthService, PasswordChangeAuthService passwordChangeAuthService,
      CoroutineDispatcher dispatcher) {
    // The arguments go to the constructor in the same order they arrive; swapping the two service
    // parameters would change which one the view model receives.
    return new PasswordLessViewModel(screenNavigator, loginAuthService, passwordChangeAuthService, dispatcher);
  }
}
