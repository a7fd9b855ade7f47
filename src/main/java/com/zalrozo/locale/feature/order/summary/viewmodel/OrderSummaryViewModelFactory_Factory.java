/*
 * Supplies OrderSummaryViewModelFactory objects through Dagger's Factory interface. It holds a
 * provider of a map from ViewModel classes to ViewModel providers, and newInstance passes the
 * resolved map to the factory's constructor.
 */
package com.zalrozo.locale.feature.order.summary.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class OrderSummaryViewModelFactory_Factory
    implements Factory<OrderSummaryViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      classToViewModelProvider;

  public OrderSummaryViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public OrderSummaryViewModelFactory get() {
    // The map provider is queried on every call rather than at construction, and every call
    // returns a new factory object.
    return newInstance(classToViewModelProvider.get());
  }

  public static OrderSummaryViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new OrderSummaryViewModelFactory_Factory(classToViewModelProvider);
  }

  public static OrderSummaryViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModelProvider) {
    return new OrderSummaryViewModelFactory(classToViewModelProvider);
  }
}
