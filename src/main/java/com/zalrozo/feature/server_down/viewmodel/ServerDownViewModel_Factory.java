/*
 * Dagger factory for ServerDownViewModel. It keeps one Provider per constructor argument. get()
 * asks all three providers for a value each time and passes the values to newInstance, which can
 * also be called directly with ready values; create only wraps the providers.
 */
package com.zalrozo.feature.server_down.viewmodel;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences warnings about unchecked and raw generic use and about Kotlin-internal access for this
 * class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerDownViewModel_Factory implements Factory<ServerDownViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ServerDownViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ServerDownViewModel get() {
    // Builds a new view model on every call. Whether the dependencies are shared between calls
    // depends on the providers' own scopes.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), preferencesHelperProvider.get());
  }

  public static ServerDownViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ServerDownViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, preferencesHelperProvider);
  }

  public static ServerDownViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, PreferencesHelper preferencesHelper) {
    // A plain constructor call, with no providers involved.
    return new ServerDownViewModel(appRepository, screenNavigator, preferencesHelper);
  }
}
