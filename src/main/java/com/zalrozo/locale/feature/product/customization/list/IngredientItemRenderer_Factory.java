/*
 * Builds IngredientItemRenderer objects for Dagger: each get() takes a
 * ProductCustomizationViewModel from the stored provider and passes it to the renderer's
 * constructor via newInstance.
 */
package com.zalrozo.locale.feature.product.customization.list;

import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IngredientItemRenderer_Factory implements Factory<IngredientItemRenderer> {
  private final Provider<ProductCustomizationViewModel> viewModelProvider;

  public IngredientItemRenderer_Factory(
      Provider<ProductCustomizationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public IngredientItemRenderer get() {
    // A fresh renderer is returned per call; any sharing of the view model comes from the
    // provider's binding.
    return newInstance(viewModelProvider.get());
  }

  public static IngredientItemRenderer_Factory create(
      Provider<ProductCustomizationViewModel> viewModelProvider) {
    return new IngredientItemRenderer_Factory(viewModelProvider);
  }

  public static IngredientItemRenderer newInstance(ProductCustomizationViewModel viewModel) {
    return new IngredientItemRenderer(viewModel);
  }
}
