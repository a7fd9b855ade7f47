/*
 * Creates HomeViewModel instances for Dagger from four providers: an AppRepository, a
 * ScreenNavigator, a PreferencesHelper and a CoroutineDispatcher. The constructor and create only
 * store the providers. get resolves all four at call time and hands the results to newInstance,
 * which calls the HomeViewModel constructor. Nothing is cached here, so each get builds a new
 * HomeViewModel; whether its dependencies are shared depends on what the providers return.
 */
package com.zalrozo.locale.feature.main.home.viewmodel;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomeViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeViewModel get() {
    // The four values are passed by position, but each provider's type matches exactly one
    // parameter of newInstance, so a reordering would not compile.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), preferencesHelperProvider.get(), dispatcherProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomeViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, preferencesHelperProvider, dispatcherProvider);
  }

  public static HomeViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, PreferencesHelper preferencesHelper,
      CoroutineDispatcher dispatcher) {
    return new HomeViewModel(appRepository, screenNavigator, preferencesHelper, dispatcher);
  }
}
