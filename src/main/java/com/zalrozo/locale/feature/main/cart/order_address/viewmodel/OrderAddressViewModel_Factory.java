/*
 * Creates OrderAddressViewModel from seven providers: two flags, a latitude/longitude pair, the
 * repository, the navigator and the preferences helper. The constructor or create only stores the
 * providers. get reads each provider once, in constructor order, and hands the values to
 * newInstance, which calls the view model constructor. Nothing is cached here, so every get builds
 * a new view model; the component wraps this factory in DoubleCheck to keep a single instance.
 */
package com.zalrozo.locale.feature.main.cart.order_address.viewmodel;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAddressViewModel_Factory implements Factory<OrderAddressViewModel> {
  private final Provider<Boolean> isLunchedFromLocateMeProvider;

  private final Provider<Double> userLatProvider;

  private final Provider<Double> userLngProvider;

  private final Provider<Boolean> selectAddressNearByProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public OrderAddressViewModel_Factory(Provider<Boolean> isLunchedFromLocateMeProvider,
      Provider<Double> userLatProvider, Provider<Double> userLngProvider,
      Provider<Boolean> selectAddressNearByProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.isLunchedFromLocateMeProvider = isLunchedFromLocateMeProvider;
    this.userLatProvider = userLatProvider;
    this.userLngProvider = userLngProvider;
    this.selectAddressNearByProvider = selectAddressNearByProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public OrderAddressViewModel get() {
    // The Boolean and Double values are unboxed when passed to newInstance, so a provider
    // returning null throws NullPointerException here.
    return newInstance(isLunchedFromLocateMeProvider.get(), userLatProvider.get(), userLngProvider.get(), selectAddressNearByProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get(), preferencesHelperProvider.get());
  }

  public static OrderAddressViewModel_Factory create(
      Provider<Boolean> isLunchedFromLocateMeProvider, Provider<Double> userLatProvider,
      Provider<Double> userLngProvider, Provider<Boolean> selectAddressNearByProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new OrderAddressViewModel_Factory(isLunchedFromLocateMeProvider, userLatProvider, userLngProvider, selectAddressNearByProvider, appRepositoryProvider, screenNavigatorProvider, preferencesHelperProvider);
  }

  /**
   * The parameters are positional and share types in pairs. Swapping isLunchedFromLocateMe with
   * selectAddressNearBy, or userLat with userLng, would still compile but pass wrong values.
   */
  public static OrderAddressViewModel newInstance(boolean isLunchedFromLocateMe, double userLat,
      double userLng, boolean selectAddressNearBy, AppRepository appRepository,
      ScreenNavigator screenNavigator, PreferencesHelper preferencesHelper) {
    return new OrderAddressViewModel(isLunchedFromLocateMe, userLat, userLng, selectAddressNearBy, appRepository, screenNavigator, preferencesHelper);
  }
}
