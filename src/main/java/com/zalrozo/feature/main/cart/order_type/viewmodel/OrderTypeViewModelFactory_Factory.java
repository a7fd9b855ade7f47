/*
 * Supplies OrderTypeViewModelFactory instances through Dagger's Factory interface. get() reads the
 * class-to-provider map from the stored provider and passes it to newInstance, which calls the
 * constructor. create and the constructor only store the map provider. Nothing is read until
 * get(), and each get() builds a new factory.
 */
package com.zalrozo.feature.main.cart.order_type.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class OrderTypeViewModelFactory_Factory implements Factory<OrderTypeViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public OrderTypeViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public OrderTypeViewModelFactory get() {
    // The map provider is queried on every call, so a provider that does not cache returns a fresh
    // map each time.
    return newInstance(classToViewModelProvider.get());
  }

  public static OrderTypeViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new OrderTypeViewModelFactory_Factory(classToViewModelProvider);
  }

  public static OrderTypeViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new OrderTypeViewModelFactory(classToViewModel);
  }
}
