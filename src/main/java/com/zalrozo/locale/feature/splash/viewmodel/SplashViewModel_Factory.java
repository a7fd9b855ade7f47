/*
 * Creates SplashViewModel objects from three injected dependencies. The factory holds one provider
 * per constructor argument. get() resolves them in the order repository, navigator, preferences
 * helper and hands the results to newInstance, which calls the constructor directly. The static
 * create() and newInstance() let callers build the factory, or a ViewModel, without an existing
 * instance of this class.
 */
package com.zalrozo.locale.feature.splash.viewmodel;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SplashViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every get() asks each provider again. Whether the three dependencies are shared or fresh
    // therefore depends on how those providers behave, but a new SplashViewModel is built on every
    // call.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), preferencesHelperProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SplashViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, preferencesHelperProvider);
  }

  public static SplashViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, PreferencesHelper preferencesHelper) {
    return new SplashViewModel(appRepository, screenNavigator, preferencesHelper);
  }
}
