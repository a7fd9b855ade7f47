/*
 * Supplies SideMenuViewModel instances from four providers: repository, navigator, preferences
 * helper and coroutine dispatcher. get pulls one value from each, in that order, and passes them
 * to newInstance, which calls the constructor. create builds the factory for graph wiring, while
 * newInstance takes ready values directly.
 */
package com.zalrozo.locale.feature.main.menu;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SideMenuViewModel_Factory implements Factory<SideMenuViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SideMenuViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SideMenuViewModel get() {
    // Every get queries all four providers afresh and returns a new view model. The argument order
    // must stay aligned with newInstance's parameters, since a reordering would fail to compile
    // only where types differ.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), preferencesHelperProvider.get(), dispatcherProvider.get());
  }

  public static SideMenuViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // create only stores the providers; none is called until get, so they may be resolved lazily.
    return new SideMenuViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, preferencesHelperProvider, dispatcherProvider);
  }

  public static SideMenuViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, PreferencesHelper preferencesHelper,
      CoroutineDispatcher dispatcher) {
    // Parameter order here mirrors the SideMenuViewModel constructor.
    return new SideMenuViewModel(appRepository, screenNavigator, preferencesHelper, dispatcher);
  }
}
