/*
 * Fills an OrderDateTimeFragment's two view-model factory fields from Dagger providers. The static
 * create method builds the injector from the two providers. injectMembers then takes one factory
 * from each provider and stores it, first through the base-fragment injector and then into the
 * fragment's own appViewModelFactory field.
 */
package com.zalrozo.feature.main.cart.order_datetime;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDateTimeFragment_MembersInjector implements MembersInjector<OrderDateTimeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public OrderDateTimeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<OrderDateTimeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new OrderDateTimeFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);
  }

  /**
   * Both providers are read on every call, so the scope of their bindings decides whether
   * fragments share a factory instance. The base-class field is always set before the subclass
   * field.
   */
  @Override
  public void injectMembers(OrderDateTimeFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectAppViewModelFactory(OrderDateTimeFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
