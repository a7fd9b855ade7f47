/*
 * Supplies ProductItemRenderer objects in two ways. get pulls a view model from the stored
 * provider at that moment and builds a new renderer on each call, while newInstance takes a view
 * model already in hand; create only wraps the provider and resolves nothing.
 */
package com.zalrozo.locale.feature.main.brands.details.products.list;

import com.zalrozo.locale.feature.main.brands.details.products.viewmodel.ProductsListViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductItemRenderer_Factory implements Factory<ProductItemRenderer> {
  private final Provider<ProductsListViewModel> viewModelProvider;

  public ProductItemRenderer_Factory(Provider<ProductsListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ProductItemRenderer get() {
    return newInstance(viewModelProvider.get());
  }

  public static ProductItemRenderer_Factory create(
      Provider<ProductsListViewModel> viewModelProvider) {
    return new ProductItemRenderer_Factory(viewModelProvider);
  }

  public static ProductItemRenderer newInstance(ProductsListViewModel viewModel) {
    return new ProductItemRenderer(viewModel);
  }
}
