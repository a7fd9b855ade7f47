/*
 * Supplies CouponDetailsProductsListViewModelFactory instances to Dagger. get() reads the
 * class-to-provider map from its stored provider and hands it to newInstance, which calls the
 * constructor. create wraps a map provider in a new factory, and newInstance can be called
 * directly when the map is already at hand.
 */
package com.zalrozo.locale.feature_coupon_details.products.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponDetailsProductsListViewModelFactory_Factory implements Factory<CouponDetailsProductsListViewModelFactory> {
  // Read again on every get(), so each built factory receives whatever map this provider returns
  // at that moment; this class keeps no copy.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public CouponDetailsProductsListViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public CouponDetailsProductsListViewModelFactory get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static CouponDetailsProductsListViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new CouponDetailsProductsListViewModelFactory_Factory(classToViewModelProvider);
  }

  public static CouponDetailsProductsListViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModelProvider) {
    return new CouponDetailsProductsListViewModelFactory(classToViewModelProvider);
  }
}
