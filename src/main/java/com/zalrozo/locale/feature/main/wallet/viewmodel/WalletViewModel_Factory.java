/*
 * Constructs WalletViewModel objects from four providers: an Integer screen id, an AppRepository,
 * a ScreenNavigator and a PreferencesHelper. get() resolves each provider and passes the values to
 * newInstance in constructor order. create is a static wrapper around the constructor of this
 * factory.
 */
package com.zalrozo.locale.feature.main.wallet.viewmodel;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  /**
   * The id is a boxed Integer, and nothing here unboxes it, so a null from this provider reaches
   * the view model unchanged.
   */
  private final Provider<Integer> innerScreenIdProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public WalletViewModel_Factory(Provider<Integer> innerScreenIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.innerScreenIdProvider = innerScreenIdProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public WalletViewModel get() {
    // Providers are called in argument order: screen id, repository, navigator, then preferences.
    // No result is cached, so each call builds a new view model.
    return newInstance(innerScreenIdProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get(), preferencesHelperProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<Integer> innerScreenIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new WalletViewModel_Factory(innerScreenIdProvider, appRepositoryProvider, screenNavigatorProvider, preferencesHelperProvider);
  }

  /**
   * This can be called directly with ready values, skipping all four providers.
   */
  public static WalletViewModel newInstance(Integer innerScreenId, AppRepository appRepository,
      ScreenNavigator screenNavigator, PreferencesHelper preferencesHelper) {
    return new WalletViewModel(innerScreenId, appRepository, screenNavigator, preferencesHelper);
  }
}
