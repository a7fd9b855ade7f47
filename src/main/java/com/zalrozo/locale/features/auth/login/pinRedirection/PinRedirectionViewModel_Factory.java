/*
 * Builds PinRedirectionViewModel instances from providers of a LoginAuthService, a ScreenNavigator
 * and a CoroutineDispatcher. create() stores the providers once. Each get() asks all three for a
 * value and passes them through newInstance(), the single call site of the constructor.
 */
package com.zalrozo.locale.features.auth.login.pinRedirection;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.features.auth.login.core.service.LoginAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PinRedirectionViewModel_Factory implements Factory<PinRedirectionViewModel> {
  private final Provider<LoginAuthService> loginAuthServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PinRedirectionViewModel_Factory(Provider<LoginAuthService> loginAuthServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loginAuthServiceProvider = loginAuthServiceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Makes a new PinRedirectionViewModel per call. Argument order follows its constructor with the
  // auth service first, unlike PinViewModel_Factory, where the repository leads.
  @Override
  public PinRedirectionViewModel get() {
    return newInstance(loginAuthServiceProvider.get(), screenNavigatorProvider.get(), dispatcherProvider.get());
  }

  public static PinRedirectionViewModel_Factory create(
      Provider<LoginAuthService> loginAuthServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PinRedirectionViewModel_Factory(loginAuthServiceProvider, screenNavigatorProvider, dispatcherProvider);
  }

  // Usable directly when the three objects are already at hand, without going through providers.
  public static PinRedirectionViewModel newInstance(LoginAuthService loginAuthService,
      ScreenNavigator screenNavigator, CoroutineDispatcher dispatcher) {
    return new PinRedirectionViewModel(loginAuthService, screenNavigator, dispatcher);
  }
}
