/*
 * Builds GridIngredientItemRenderer objects for Dagger by pulling a ProductCustomizationViewModel
 * from the stored provider on each get() and passing it to the renderer's constructor.
 */
package com.zalrozo.locale.feature.product.customization.list;

import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GridIngredientItemRenderer_Factory implements Factory<GridIngredientItemRenderer> {
  private final Provider<ProductCustomizationViewModel> viewModelProvider;

  public GridIngredientItemRenderer_Factory(
      Provider<ProductCustomizationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public GridIngredientItemRenderer get() {
    return newInstance(viewModelProvider.get());
  }

  public static GridIngredientItemRenderer_Factory create(
      Provider<ProductCustomizationViewModel> viewModelProvider) {
    return new GridIngredientItemRenderer_Factory(viewModelProvider);
  }

  /**
   * Static so that callers holding a view model can build a renderer directly without a provider;
   * a new instance is returned every time.
   */
  public static GridIngredientItemRenderer newInstance(ProductCustomizationViewModel viewModel) {
    return new GridIngredientItemRenderer(viewModel);
  }
}
