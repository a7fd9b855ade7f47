/*
 * Builds OrdersViewModelFactory instances from a provider of the map that links each ViewModel
 * class to its own provider. The static create wraps that provider, get resolves it, and
 * newInstance builds directly from a map the caller already has.
 */
package com.zalrozo.locale.feature.main.menu.orders.screen.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class OrdersViewModelFactory_Factory implements Factory<OrdersViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public OrdersViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public OrdersViewModelFactory get() {
    // The map provider is queried on every call, so each get returns a new factory built over
    // whatever map the provider yields at that moment.
    return newInstance(classToViewModelProvider.get());
  }

  public static OrdersViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new OrdersViewModelFactory_Factory(classToViewModelProvider);
  }

  public static OrdersViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new OrdersViewModelFactory(classToViewModel);
  }
}
