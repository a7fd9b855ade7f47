/*
 * Supplies ProductCustomizationViewModelFactory to Dagger. It holds a Provider of the map from
 * ViewModel class to ViewModel provider and passes the resolved map to the factory's constructor.
 * get() builds a new factory on each call. create() starts from a provider, and newInstance()
 * starts from a map that is already resolved.
 */
package com.zalrozo.locale.feature.product.customization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ProductCustomizationViewModelFactory_Factory implements Factory<ProductCustomizationViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public ProductCustomizationViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public ProductCustomizationViewModelFactory get() {
    // The map is taken from the provider only at this point, so each call works with whatever the
    // provider yields then.
    return newInstance(classToViewModelProvider.get());
  }

  public static ProductCustomizationViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new ProductCustomizationViewModelFactory_Factory(classToViewModelProvider);
  }

  public static ProductCustomizationViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new ProductCustomizationViewModelFactory(classToViewModel);
  }
}
