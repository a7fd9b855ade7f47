/*
 * Dagger factory that creates a BrandItemRenderer from a HomeViewModel provider. get pulls a view
 * model on each call and passes it to newInstance, which builds a fresh renderer.
 */
package com.zalrozo.locale.feature.main.home.list;

import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandItemRenderer_Factory implements Factory<BrandItemRenderer> {
  private final Provider<HomeViewModel> viewModelProvider;

  public BrandItemRenderer_Factory(Provider<HomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BrandItemRenderer get() {
    // Whether successive calls share a view model depends on the provider passed to create.
    return newInstance(viewModelProvider.get());
  }

  public static BrandItemRenderer_Factory create(Provider<HomeViewModel> viewModelProvider) {
    return new BrandItemRenderer_Factory(viewModelProvider);
  }

  public static BrandItemRenderer newInstance(HomeViewModel viewModel) {
    return new BrandItemRenderer(viewModel);
  }
}
