/*
 * Builds InputViewModel instances for Dagger from four providers: a LoginAuthService, the app
 * repository, the screen navigator and a coroutine dispatcher. get() draws one value from each and
 * hands them to newInstance, which calls the constructor, while create only stores the providers.
 * No instance is kept, so each get() yields a new view model; DaggerLoginInputComponent registers
 * the resulting provider under InputViewModel.class.
 */
package com.zalrozo.locale.features.auth.login.input;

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
    "KotlinInternalInJava"
})
public final class InputViewModel_Factory implements Factory<InputViewModel> {
  // DaggerLoginInputComponent fills this with its LoginInfrastructure provider through a raw
  // Provider cast, so that object is what reaches the view model as its login service.
  private final Provider<LoginAuthService> loginServiceProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public InputViewModel_Factory(Provider<LoginAuthService> loginServiceProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InputViewModel get() {
    return newInstance(loginServiceProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get(), dispatcherProvider.get());
  }

  public static InputViewModel_Factory create(Provider<LoginAuthService> loginServiceProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InputViewModel_Factory(loginServiceProvider, appRepositoryProvider, screenNavigatorProvider, dispatcherProvider);
  }

  public static InputViewModel newInstance(LoginAuthService loginService,
      AppRepository appRepository, ScreenNavigator screenNavigator, CoroutineDispatcher dispatcher) {
    return new InputViewModel(loginService, appRepository, screenNavigator, dispatcher);
  }
}
