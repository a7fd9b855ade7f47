/*
 * Builds PinViewModel instances from four providers: an AppRepository, a ScreenNavigator, a
 * LoginAuthService and a CoroutineDispatcher. The static create() stores the providers once. Each
 * later get() pulls a value from every provider and hands them to newInstance(), the only place
 * here that calls the PinViewModel constructor.
 */
package com.zalrozo.locale.features.auth.login.pin;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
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
public final class PinViewModel_Factory implements Factory<PinViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LoginAuthService> loginAuthServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PinViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LoginAuthService> loginAuthServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.loginAuthServiceProvider = loginAuthServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Asks each provider again on every call, so the PinViewModel is new each time. Whether its four
  // arguments are shared or new objects depends on those providers.
  @Override
  public PinViewModel get() {
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), loginAuthServiceProvider.get(), dispatcherProvider.get());
  }

  public static PinViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LoginAuthService> loginAuthServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PinViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, loginAuthServiceProvider, dispatcherProvider);
  }

  // Passes the arguments straight to the constructor in its order: repository, navigator, auth
  // service, dispatcher. Callers that already hold the four objects can use it without any
  // providers.
  public static PinViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, LoginAuthService loginAuthService,
      CoroutineDispatcher dispatcher) {
    return new PinViewModel(appRepository, screenNavigator, loginAuthService, dispatcher);
  }
}
