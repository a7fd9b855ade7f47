/*
 * Builds OrderAddressViewModelFactory from a provider of the class-to-provider view model map. get
 * reads the map from that provider on each call and passes it to newInstance, so each call yields
 * a new factory. The static create and newInstance build this factory object or the view model
 * factory directly.
 */
package com.zalrozo.locale.feature.main.cart.order_address.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class OrderAddressViewModelFactory_Factory implements Factory<OrderAddressViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public OrderAddressViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public OrderAddressViewModelFactory get() {
    // The map is read anew on each get, so a provider that returns different maps gives factories
    // that resolve different view models.
    return newInstance(classToViewModelProvider.get());
  }

  public static OrderAddressViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new OrderAddressViewModelFactory_Factory(classToViewModelProvider);
  }

  public static OrderAddressViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new OrderAddressViewModelFactory(classToViewModel);
  }
}
