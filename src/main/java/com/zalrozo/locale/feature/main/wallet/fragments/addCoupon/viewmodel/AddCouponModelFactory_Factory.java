/*
 * Supplies AddCouponModelFactory instances from a provider of the class-to-view-model-provider
 * map. get() resolves the map at call time and passes it to newInstance, which calls the
 * constructor. create builds this factory around the map provider.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AddCouponModelFactory_Factory implements Factory<AddCouponModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public AddCouponModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public AddCouponModelFactory get() {
    // The map is fetched anew on each get(), and each call yields a new model factory.
    return newInstance(classToViewModelProvider.get());
  }

  public static AddCouponModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new AddCouponModelFactory_Factory(classToViewModelProvider);
  }

  public static AddCouponModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new AddCouponModelFactory(classToViewModel);
  }
}
