/*
 * Dagger factory for MainActivityViewModel that keeps a repository provider and a screen navigator
 * provider. On each get(), it reads both providers and passes the values to newInstance, which
 * builds a new view model. create only wraps the providers without calling them, so no dependency
 * is resolved until get() runs. newInstance also lets callers supply already-built arguments
 * directly.
 */
package com.zalrozo.locale.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public MainActivityViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new MainActivityViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  public static MainActivityViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new MainActivityViewModel(appRepository, screenNavigator);
  }
}
