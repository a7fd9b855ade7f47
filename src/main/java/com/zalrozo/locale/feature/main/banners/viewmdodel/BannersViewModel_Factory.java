/*
 * Creates BannersViewModel objects from a repository and a screen navigator held behind providers;
 * get resolves both and passes them to newInstance, which callers with concrete dependencies can
 * use directly.
 */
package com.zalrozo.locale.feature.main.banners.viewmdodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersViewModel_Factory implements Factory<BannersViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public BannersViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public BannersViewModel get() {
    // Both providers are queried on every call and a new view model comes back each time; reuse
    // must come from a caching wrapper, as the banners component adds with DoubleCheck.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static BannersViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new BannersViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  public static BannersViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new BannersViewModel(appRepository, screenNavigator);
  }
}
