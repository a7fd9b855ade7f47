/*
 * Builds IngredientRecyclerViewItemRenderer using both constructor and field injection. get()
 * first takes a view model and passes it to the constructor through newInstance. It then takes the
 * renderer map and assigns it to the itemRenderers field through the members injector. The two
 * providers are read in that order on each call, and neither value is cached here.
 */
package com.zalrozo.locale.feature.product.customization.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class IngredientRecyclerViewItemRenderer_Factory implements Factory<IngredientRecyclerViewItemRenderer> {
  private final Provider<ProductCustomizationViewModel> viewModelProvider;

  /**
   * Supplies the map from RecyclerItem class to a provider of its ItemRenderer. It is injected
   * after the constructor has run.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public IngredientRecyclerViewItemRenderer_Factory(
      Provider<ProductCustomizationViewModel> viewModelProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.viewModelProvider = viewModelProvider;
    this.itemRenderersProvider = itemRenderersProvider;
  }

  @Override
  public IngredientRecyclerViewItemRenderer get() {
    IngredientRecyclerViewItemRenderer instance = newInstance(viewModelProvider.get());
    // Done after construction because the map goes into a field rather than a constructor
    // parameter, so the constructor cannot see it yet.
    IngredientRecyclerViewItemRenderer_MembersInjector.injectItemRenderers(instance, itemRenderersProvider.get());
    return instance;
  }

  public static IngredientRecyclerViewItemRenderer_Factory create(
      Provider<ProductCustomizationViewModel> viewModelProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new IngredientRecyclerViewItemRenderer_Factory(viewModelProvider, itemRenderersProvider);
  }

  /**
   * The result has the view model but not itemRenderers; a caller using this directly must inject
   * the map afterwards.
   */
  public static IngredientRecyclerViewItemRenderer newInstance(
      ProductCustomizationViewModel viewModel) {
    return new IngredientRecyclerViewItemRenderer(viewModel);
  }
}
