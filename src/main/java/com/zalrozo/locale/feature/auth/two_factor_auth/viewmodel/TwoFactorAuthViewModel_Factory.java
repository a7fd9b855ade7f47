/*
 * Creates TwoFactorAuthViewModel instances from four providers: the auth type, the preferences
 * helper, the app repository and the screen navigator. get reads each provider once, in that
 * order, and passes the values to newInstance, which calls the view-model constructor with the
 * same argument order. Nothing is cached, so each get builds a new view-model, and the component
 * wraps this factory in DoubleCheck to keep one view-model per component.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.viewmodel;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoFactorAuthViewModel_Factory implements Factory<TwoFactorAuthViewModel> {
  private final Provider<String> authTypeProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public TwoFactorAuthViewModel_Factory(Provider<String> authTypeProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.authTypeProvider = authTypeProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public TwoFactorAuthViewModel get() {
    // The providers are read in parameter order. If one throws, for example on a null check in a
    // component provider, no view-model is built and the later providers are not read.
    return newInstance(authTypeProvider.get(), preferencesHelperProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static TwoFactorAuthViewModel_Factory create(Provider<String> authTypeProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TwoFactorAuthViewModel_Factory(authTypeProvider, preferencesHelperProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  /**
   * newInstance is static so that callers holding plain values can build the view-model without
   * providers. Its argument order must match the view-model constructor.
   */
  public static TwoFactorAuthViewModel newInstance(String authType,
      PreferencesHelper preferencesHelper, AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new TwoFactorAuthViewModel(authType, preferencesHelper, appRepository, screenNavigator);
  }
}
