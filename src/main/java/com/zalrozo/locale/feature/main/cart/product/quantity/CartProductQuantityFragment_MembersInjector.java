/*
 * Injects the two ViewModelProvider.Factory fields of CartProductQuantityFragment. injectMembers
 * reads each provider once, sets the base fragment's factory through BaseFragment_MembersInjector,
 * then sets the fragment's own appViewModelFactory. The static injectAppViewModelFactory writes
 * the field directly, so a component can call it without an instance of this injector.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartProductQuantityFragment_MembersInjector implements MembersInjector<CartProductQuantityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public CartProductQuantityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<CartProductQuantityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new CartProductQuantityFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CartProductQuantityFragment instance) {
    // Both providers are read on every injectMembers call; whether they return the same factory
    // object depends on what was passed to create.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectAppViewModelFactory(CartProductQuantityFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    // This direct write compiles only while appViewModelFactory stays accessible from this
    // package. It runs after the base fragment's factory has been set.
    instance.appViewModelFactory = appViewModelFactory;
  }
}
