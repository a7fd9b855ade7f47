/*
 * Sets the two view-model factory fields of an OrderTypeFragment from providers. One field is
 * inherited from the base fragment and the other is declared on the fragment itself.
 */
package com.zalrozo.feature.main.cart.order_type;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderTypeFragment_MembersInjector implements MembersInjector<OrderTypeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public OrderTypeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<OrderTypeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new OrderTypeFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderTypeFragment instance) {
    // The base-class field is set before the fragment's own field. Each provider is queried once
    // per injection, so a provider that returns new objects gives the two fields different
    // instances.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectAppViewModelFactory(OrderTypeFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    // Writes the field directly rather than through a setter, so the field must stay visible to
    // this package. Because the method is static, it can be called without an injector instance.
    instance.appViewModelFactory = appViewModelFactory;
  }
}
