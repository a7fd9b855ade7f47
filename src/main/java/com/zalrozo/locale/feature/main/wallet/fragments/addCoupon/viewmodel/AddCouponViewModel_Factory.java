/*
 * Builds AddCouponViewModel objects from a repository provider and a navigator provider. The
 * add-coupon component obtains this through create and keys it in its view model map. Each get()
 * resolves both dependencies and calls newInstance.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCouponViewModel_Factory implements Factory<AddCouponViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public AddCouponViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public AddCouponViewModel get() {
    // Dependencies are resolved in argument order, repository first. No instance is cached, so
    // every get() constructs a new view model.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static AddCouponViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new AddCouponViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  public static AddCouponViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new AddCouponViewModel(appRepository, screenNavigator);
  }
}
