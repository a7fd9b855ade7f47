/*
 * Builds CouponDetailsProductsListViewModel instances for Dagger from four providers: the coupon
 * id, the preferences helper, the app repository and the screen navigator. get() pulls one value
 * from each provider and passes them to newInstance, which calls the constructor, while create
 * only stores the providers. No instance is cached here, so every get() yields a new view model.
 */
package com.zalrozo.locale.feature_coupon_details.products.viewmodel;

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
public final class CouponDetailsProductsListViewModel_Factory implements Factory<CouponDetailsProductsListViewModel> {
  // Boxed Integer provider; newInstance takes a primitive int, so a null from this provider would
  // throw NullPointerException on unboxing inside get().
  private final Provider<Integer> couponIdProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public CouponDetailsProductsListViewModel_Factory(Provider<Integer> couponIdProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.couponIdProvider = couponIdProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public CouponDetailsProductsListViewModel get() {
    // Java evaluates these arguments left to right, so the four providers are queried once each
    // per call, in the order id, preferences, repository, navigator.
    return newInstance(couponIdProvider.get(), preferencesHelperProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static CouponDetailsProductsListViewModel_Factory create(
      Provider<Integer> couponIdProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CouponDetailsProductsListViewModel_Factory(couponIdProvider, preferencesHelperProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  public static CouponDetailsProductsListViewModel newInstance(int couponId,
      PreferencesHelper preferencesHelper, AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new CouponDetailsProductsListViewModel(couponId, preferencesHelper, appRepository, screenNavigator);
  }
}
