/*
 * Creates OrderStoreViewModel instances from three providers: repository, screen navigator and
 * preferences helper. get queries each provider again on every call. The static newInstance serves
 * callers that already hold the three values. create only stores the providers, so no dependency
 * is requested until get runs.
 */
package com.zalrozo.locale.feature.main.cart.order.store.viewmodel;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderStoreViewModel_Factory implements Factory<OrderStoreViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public OrderStoreViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public OrderStoreViewModel get() {
    // Every call builds a new view model. Callers that want one shared instance wrap this factory,
    // as the order-store component does with DoubleCheck.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), preferencesHelperProvider.get());
  }

  public static OrderStoreViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new OrderStoreViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, preferencesHelperProvider);
  }

  public static OrderStoreViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, PreferencesHelper preferencesHelper) {
    // The arguments are passed straight to the constructor, with no null checks here.
    return new OrderStoreViewModel(appRepository, screenNavigator, preferencesHelper);
  }
}
