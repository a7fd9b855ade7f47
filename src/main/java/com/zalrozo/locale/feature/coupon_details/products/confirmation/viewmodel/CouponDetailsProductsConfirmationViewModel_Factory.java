/*
 * Creates CouponDetailsProductsConfirmationViewModel from a coupon id, an AppRepository and a
 * ScreenNavigator, each read from its own provider at the moment get runs. create stores the three
 * providers without calling them, so nothing is built until a view model is requested. newInstance
 * takes the values directly. Each get makes a new view model, and any reuse depends on whoever
 * wraps this factory.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponDetailsProductsConfirmationViewModel_Factory implements Factory<CouponDetailsProductsConfirmationViewModel> {
  private final Provider<Integer> couponIdProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public CouponDetailsProductsConfirmationViewModel_Factory(Provider<Integer> couponIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.couponIdProvider = couponIdProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public CouponDetailsProductsConfirmationViewModel get() {
    // The Integer from couponIdProvider is unboxed to int for newInstance, so a provider that
    // returns null throws a NullPointerException here.
    return newInstance(couponIdProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static CouponDetailsProductsConfirmationViewModel_Factory create(
      Provider<Integer> couponIdProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CouponDetailsProductsConfirmationViewModel_Factory(couponIdProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  public static CouponDetailsProductsConfirmationViewModel newInstance(int couponId,
      AppRepository appRepository, ScreenNavigator screenNavigator) {
    return new CouponDetailsProductsConfirmationViewModel(couponId, appRepository, screenNavigator);
  }
}
