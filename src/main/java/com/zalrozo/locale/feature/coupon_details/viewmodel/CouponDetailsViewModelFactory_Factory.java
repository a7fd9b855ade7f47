/*
 * Supplies CouponDetailsViewModelFactory objects through the Dagger Factory interface. create
 * wraps a provider of the map from ViewModel class to ViewModel provider. Each get call reads the
 * current map from that provider and passes it to newInstance, which calls the constructor.
 */
package com.zalrozo.locale.feature.coupon_details.viewmodel;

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
public final class CouponDetailsViewModelFactory_Factory implements Factory<CouponDetailsViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public CouponDetailsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public CouponDetailsViewModelFactory get() {
    // The map is fetched on every call, so each result gets whatever the provider returns at that
    // moment rather than a value captured when this factory was built.
    return newInstance(classToViewModelProvider.get());
  }

  public static CouponDetailsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new CouponDetailsViewModelFactory_Factory(classToViewModelProvider);
  }

  public static CouponDetailsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModelProvider) {
    return new CouponDetailsViewModelFactory(classToViewModelProvider);
  }
}
