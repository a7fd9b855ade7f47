/*
 * Creates the view model factory and reads the class-to-provider map from its provider each time
 * get is called, so two calls give two factories over whatever maps that provider returns.
 * newInstance skips providers and takes the map directly.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CartProductQuantityViewModelFactory_Factory implements Factory<CartProductQuantityViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public CartProductQuantityViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public CartProductQuantityViewModelFactory get() {
    // The map is resolved here, when get is called, not when this factory object is built.
    return new CartProductQuantityViewModelFactory(classToViewModelProvider.get());
  }

  public static CartProductQuantityViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new CartProductQuantityViewModelFactory_Factory(classToViewModelProvider);
  }

  /** Proxies {@link CartProductQuantityViewModelFactory#CartProductQuantityViewModelFactory(Map)}. */
  public static CartProductQuantityViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    // Performs the same construction as get, for callers that already hold the map.
    return new CartProductQuantityViewModelFactory(classToViewModel);
  }
}
