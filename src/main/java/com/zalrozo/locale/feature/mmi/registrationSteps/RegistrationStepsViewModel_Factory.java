/*
 * Builds RegistrationStepsViewModel instances from a navigator provider and a coroutine dispatcher
 * provider. get() asks both providers for a value and passes the results to newInstance. The
 * static create() is the entry point other code uses to wire the providers into a factory.
 */
package com.zalrozo.locale.feature.mmi.registrationSteps;

import com.zalrozo.locale.core.navigation.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RegistrationStepsViewModel_Factory implements Factory<RegistrationStepsViewModel> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RegistrationStepsViewModel_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegistrationStepsViewModel get() {
    // Both providers are asked on every call and nothing is cached here, so each get() returns a
    // new view model; any reuse of the navigator or dispatcher depends on the providers passed in.
    return newInstance(screenNavigatorProvider.get(), dispatcherProvider.get());
  }

  public static RegistrationStepsViewModel_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RegistrationStepsViewModel_Factory(screenNavigatorProvider, dispatcherProvider);
  }

  public static RegistrationStepsViewModel newInstance(ScreenNavigator screenNavigator,
      CoroutineDispatcher dispatcher) {
    return new RegistrationStepsViewModel(screenNavigator, dispatcher);
  }
}
