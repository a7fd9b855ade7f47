/*
 * Builds CouponDetailsProductsConfirmationViewModelFactory from a map that keys view model classes
 * to view model providers. The map comes from a provider that get reads on every call, so each get
 * yields a new factory over whatever map that provider returns at that moment. create only stores
 * the provider, and newInstance takes a ready-made map.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponDetailsProductsConfirmationViewModelFactory_Factory implements Factory<CouponDetailsProductsConfirmationViewModelFactory> {
  // The values in the map stay providers, so the view models themselves are created only when the
  // resulting factory asks for them.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public CouponDetailsProductsConfirmationViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public CouponDetailsProductsConfirmationViewModelFactory get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static CouponDetailsProductsConfirmationViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new CouponDetailsProductsConfirmationViewModelFactory_Factory(classToViewModelProvider);
  }

  public static CouponDetailsProductsConfirmationViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModels) {
    return new CouponDetailsProductsConfirmationViewModelFactory(classToViewModels);
  }
}
