/*
 * Builds SizeItemRenderer objects for Dagger; each get() takes a ProductCustomizationViewModel
 * from the stored provider and passes it to the renderer's constructor through newInstance.
 */
package com.zalrozo.locale.feature.product.customization.list;

import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SizeItemRenderer_Factory implements Factory<SizeItemRenderer> {
  private final Provider<ProductCustomizationViewModel> viewModelProvider;

  public SizeItemRenderer_Factory(Provider<ProductCustomizationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SizeItemRenderer get() {
    // Builds a new renderer on every call; whether the view model is shared depends on its
    // provider.
    return newInstance(viewModelProvider.get());
  }

  public static SizeItemRenderer_Factory create(
      Provider<ProductCustomizationViewModel> viewModelProvider) {
    return new SizeItemRenderer_Factory(viewModelProvider);
  }

  public static SizeItemRenderer newInstance(ProductCustomizationViewModel viewModel) {
    return new SizeItemRenderer(viewModel);
  }
}
