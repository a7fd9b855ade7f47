/*
 * Fills the two ViewModelProvider.Factory fields of an OrdersFragment from two providers given at
 * construction: the base fragment's factory through BaseFragment_MembersInjector, then the
 * fragment's own appViewModelFactory.
 */
package com.zalrozo.locale.feature.main.menu.orders.screen;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public OrdersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new OrdersFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);
  }

  // Sets the base-class field first, then the subclass field, and queries each provider anew on
  // every call.
  @Override
  public void injectMembers(OrdersFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  // Static so a component can set this field with a value it already holds, as
  // DaggerOrdersComponent does, without building this injector; the field must not be private for
  // this direct write.
  public static void injectAppViewModelFactory(OrdersFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
