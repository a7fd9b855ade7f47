/*
 * Supplies ApplicationSettingsViewModel instances from four providers: repository, navigator,
 * preferences helper and coroutine dispatcher. get pulls one value from each and passes them to
 * newInstance, which calls the constructor. create builds the factory for graph wiring, while
 * newInstance constructs directly from values already at hand.
 */
package com.zalrozo.locale.feature.main.menu.application_settings;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApplicationSettingsViewModel_Factory implements Factory<ApplicationSettingsViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ApplicationSettingsViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ApplicationSettingsViewModel get() {
    // Each call queries all four providers again, so every get produces a distinct view model with
    // freshly provided arguments, in the same order as newInstance's parameters.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), preferencesHelperProvider.get(), dispatcherProvider.get());
  }

  public static ApplicationSettingsViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only the providers are stored here; no value is requested until get runs.
    return new ApplicationSettingsViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, preferencesHelperProvider, dispatcherProvider);
  }

  public static ApplicationSettingsViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, PreferencesHelper preferencesHelper,
      CoroutineDispatcher dispatcher) {
    // Arguments pass straight through in constructor order, with no null checks at this point.
    return new ApplicationSettingsViewModel(appRepository, screenNavigator, preferencesHelper, dispatcher);
  }
}
