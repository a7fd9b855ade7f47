/*
 * Supplies OrderDateTimeViewModelFactory instances, each built around a class-to-provider map that
 * is itself taken from a provider.
 */
package com.zalrozo.feature.main.cart.order_datetime.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDateTimeViewModelFactory_Factory implements Factory<OrderDateTimeViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public OrderDateTimeViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public OrderDateTimeViewModelFactory get() {
    // Nothing is cached: each get pulls the map from its provider again and builds a new factory
    // around it.
    return newInstance(classToViewModelProvider.get());
  }

  public static OrderDateTimeViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new OrderDateTimeViewModelFactory_Factory(classToViewModelProvider);
  }

  // Builds the factory straight from a map already in hand, with no provider call, for callers
  // that own the map themselves.
  public static OrderDateTimeViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new OrderDateTimeViewModelFactory(classToViewModel);
  }
}
