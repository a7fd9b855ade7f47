/*
 * Builds StoresViewModel objects for injection from two providers, one for AppRepository and one
 * for ScreenNavigator. Each get call asks both providers, repository first, and hands the results
 * to newInstance, which calls the constructor. The constructor and create only store the providers
 * and resolve nothing up front.
 */
package com.zalrozo.locale.feature.stores.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresViewModel_Factory implements Factory<StoresViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public StoresViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public StoresViewModel get() {
    // Nothing is cached here, so every call constructs a new view model; sharing one instance has
    // to come from a caching provider that wraps this factory.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static StoresViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new StoresViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  public static StoresViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new StoresViewModel(appRepository, screenNavigator);
  }
}
