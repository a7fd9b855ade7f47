/*
 * Creates BrowserViewModel objects from four providers held since construction. get pulls the url,
 * title, repository and navigator, in that order, and passes them to newInstance, which calls the
 * view model constructor. This factory keeps no instance itself, so any caching must come from a
 * wrapper such as DoubleCheck.
 */
package com.zalrozo.locale.feature.browser.viewmdodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  private final Provider<String> urlProvider;

  private final Provider<String> titleProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public BrowserViewModel_Factory(Provider<String> urlProvider, Provider<String> titleProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.urlProvider = urlProvider;
    this.titleProvider = titleProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public BrowserViewModel get() {
    // Each call returns a new view model and runs every provider's get again. No value is checked
    // for null here.
    return newInstance(urlProvider.get(), titleProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static BrowserViewModel_Factory create(Provider<String> urlProvider,
      Provider<String> titleProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new BrowserViewModel_Factory(urlProvider, titleProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  public static BrowserViewModel newInstance(String url, String title, AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new BrowserViewModel(url, title, appRepository, screenNavigator);
  }
}
