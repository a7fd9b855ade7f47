/*
 * Builds StoreDetailsViewModel instances from three providers held as fields. Each get pulls the
 * store id, repository and navigator afresh and creates a new view model, so a caller that needs
 * one shared instance must wrap this factory in a caching provider, as DoubleCheck does in the
 * details component.
 */
package com.zalrozo.locale.feature.stores.details.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreDetailsViewModel_Factory implements Factory<StoreDetailsViewModel> {
  private final Provider<Integer> storeIdProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public StoreDetailsViewModel_Factory(Provider<Integer> storeIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.storeIdProvider = storeIdProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public StoreDetailsViewModel get() {
    // The Integer from storeIdProvider is unboxed for the int parameter, so a provider returning
    // null would throw NullPointerException here.
    return newInstance(storeIdProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static StoreDetailsViewModel_Factory create(Provider<Integer> storeIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new StoreDetailsViewModel_Factory(storeIdProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  // Builds the view model straight from values, with no providers involved.
  public static StoreDetailsViewModel newInstance(int storeId, AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new StoreDetailsViewModel(storeId, appRepository, screenNavigator);
  }
}
