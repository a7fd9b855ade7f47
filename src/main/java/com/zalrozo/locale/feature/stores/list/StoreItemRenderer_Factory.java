/*
 * Supplies StoreItemRenderer objects for injection: each get call pulls a StoresViewModel from the
 * held provider and passes it to newInstance, so every call builds a new renderer, while the
 * provider alone decides whether view models are shared.
 */
package com.zalrozo.locale.feature.stores.list;

import com.zalrozo.locale.feature.stores.viewmodel.StoresViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreItemRenderer_Factory implements Factory<StoreItemRenderer> {
  private final Provider<StoresViewModel> viewModelProvider;

  public StoreItemRenderer_Factory(Provider<StoresViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StoreItemRenderer get() {
    return newInstance(viewModelProvider.get());
  }

  public static StoreItemRenderer_Factory create(Provider<StoresViewModel> viewModelProvider) {
    return new StoreItemRenderer_Factory(viewModelProvider);
  }

  public static StoreItemRenderer newInstance(StoresViewModel viewModel) {
    return new StoreItemRenderer(viewModel);
  }
}
