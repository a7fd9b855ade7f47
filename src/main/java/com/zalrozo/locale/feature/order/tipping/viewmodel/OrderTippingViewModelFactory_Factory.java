/*
 * Produces OrderTippingViewModelFactory instances on demand. get reads the class-to-provider map
 * from classToViewModelProvider on each call and hands it to newInstance, so every call yields a
 * new factory built around whatever map the provider returns at that moment.
 */
package com.zalrozo.locale.feature.order.tipping.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class OrderTippingViewModelFactory_Factory implements Factory<OrderTippingViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public OrderTippingViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public OrderTippingViewModelFactory get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static OrderTippingViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new OrderTippingViewModelFactory_Factory(classToViewModelProvider);
  }

  /**
   * Static so callers holding a map directly can build the factory without going through a
   * provider.
   */
  public static OrderTippingViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new OrderTippingViewModelFactory(classToViewModel);
  }
}
