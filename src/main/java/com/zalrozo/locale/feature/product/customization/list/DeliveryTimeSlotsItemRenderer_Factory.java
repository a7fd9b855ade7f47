/*
 * Builds DeliveryTimeSlotsItemRenderer objects for Dagger: the factory keeps a provider of
 * ProductCustomizationViewModel, and each get() asks that provider for a view model and hands it
 * to the renderer's constructor through newInstance.
 */
package com.zalrozo.locale.feature.product.customization.list;

import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryTimeSlotsItemRenderer_Factory implements Factory<DeliveryTimeSlotsItemRenderer> {
  private final Provider<ProductCustomizationViewModel> viewModelProvider;

  public DeliveryTimeSlotsItemRenderer_Factory(
      Provider<ProductCustomizationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DeliveryTimeSlotsItemRenderer get() {
    // Each call makes a new renderer; whether renderers share one view model depends on how the
    // view model provider is bound.
    return newInstance(viewModelProvider.get());
  }

  public static DeliveryTimeSlotsItemRenderer_Factory create(
      Provider<ProductCustomizationViewModel> viewModelProvider) {
    return new DeliveryTimeSlotsItemRenderer_Factory(viewModelProvider);
  }

  public static DeliveryTimeSlotsItemRenderer newInstance(ProductCustomizationViewModel viewModel) {
    return new DeliveryTimeSlotsItemRenderer(viewModel);
  }
}
