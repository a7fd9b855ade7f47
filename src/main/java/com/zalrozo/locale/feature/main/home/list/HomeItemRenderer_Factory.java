/*
 * Dagger factory that creates a HomeItemRenderer from a HomeViewModel provider. get pulls a view
 * model on each call and passes it to newInstance, which builds a fresh renderer.
 */
package com.zalrozo.locale.feature.main.home.list;

import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeItemRenderer_Factory implements Factory<HomeItemRenderer> {
  private final Provider<HomeViewModel> viewModelProvider;

  public HomeItemRenderer_Factory(Provider<HomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public HomeItemRenderer get() {
    // Whether successive calls share a view model depends on the provider passed to create.
    return newInstance(viewModelProvider.get());
  }

  public static HomeItemRenderer_Factory create(Provider<HomeViewModel> viewModelProvider) {
    return new HomeItemRenderer_Factory(viewModelProvider);
  }

  public static HomeItemRenderer newInstance(HomeViewModel viewModel) {
    return new HomeItemRenderer(viewModel);
  }
}
