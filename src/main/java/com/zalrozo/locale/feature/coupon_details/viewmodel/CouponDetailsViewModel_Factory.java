/*
 * Builds CouponDetailsViewModel objects for Dagger from three providers: a coupon id, an
 * AppRepository and a ScreenNavigator. get pulls one value from each provider, in that order, and
 * hands them to newInstance, which calls the constructor directly. create serves callers that hold
 * providers, and newInstance serves callers that already hold the values.
 */
package com.zalrozo.locale.feature.coupon_details.viewmodel;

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
public final class CouponDetailsViewModel_Factory implements Factory<CouponDetailsViewModel> {
  // Boxed because Provider needs an object type; get unboxes it with intValue.
  private final Provider<Integer> couponIdProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public CouponDetailsViewModel_Factory(Provider<Integer> couponIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.couponIdProvider = couponIdProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public CouponDetailsViewModel get() {
    // If the coupon id provider yields null, intValue throws NullPointerException before the
    // repository or navigator providers are queried.
    return newInstance(couponIdProvider.get().intValue(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static CouponDetailsViewModel_Factory create(Provider<Integer> couponIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CouponDetailsViewModel_Factory(couponIdProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  public static CouponDetailsViewModel newInstance(int couponId, AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new CouponDetailsViewModel(couponId, appRepository, screenNavigator);
  }
}
