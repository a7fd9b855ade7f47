/*
 * Creates LicenseSelectorViewModel from a ScreenNavigator provider and a CoroutineDispatcher
 * provider. create stores the providers, get resolves them, and newInstance calls the constructor
 * with the resulting values.
 */
package com.zalrozo.locale.feature.mmi.licenseSelector;

import com.zalrozo.locale.core.navigation.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LicenseSelectorViewModel_Factory implements Factory<LicenseSelectorViewModel> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LicenseSelectorViewModel_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LicenseSelectorViewModel get() {
    // Both providers are queried on each call, so every get yields a separate view model. The
    // navigator comes first, matching the constructor's argument order.
    return newInstance(screenNavigatorProvider.get(), dispatcherProvider.get());
  }

  public static LicenseSelectorViewModel_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LicenseSelectorViewModel_Factory(screenNavigatorProvider, dispatcherProvider);
  }

  /**
   * Static, so a caller that already holds a navigator and a dispatcher can build the view model
   * without any Provider.
   */
  public static LicenseSelectorViewModel newInstance(ScreenNavigator screenNavigator,
      CoroutineDispatcher dispatcher) {
    return new LicenseSelectorViewModel(screenNavigator, dispatcher);
  }
}
