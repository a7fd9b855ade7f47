/*
 * Assigns the RecyclerItem-to-renderer map to the itemRenderers field of an existing
 * IngredientRecyclerViewItemRenderer. injectMembers fetches the map from the stored provider. The
 * static injectItemRenderers accepts the map directly, and
 * IngredientRecyclerViewItemRenderer_Factory.get() uses it right after construction.
 */
package com.zalrozo.locale.feature.product.customization.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class IngredientRecyclerViewItemRenderer_MembersInjector implements MembersInjector<IngredientRecyclerViewItemRenderer> {
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public IngredientRecyclerViewItemRenderer_MembersInjector(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<IngredientRecyclerViewItemRenderer> create(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new IngredientRecyclerViewItemRenderer_MembersInjector(itemRenderersProvider);
  }

  @Override
  public void injectMembers(IngredientRecyclerViewItemRenderer instance) {
    // Calls the provider every time, so each injection may receive a separate map if the binding
    // is unscoped.
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectItemRenderers(IngredientRecyclerViewItemRenderer instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // Needs itemRenderers to be a non-private field reachable from this package, and it replaces
    // whatever value was there.
    instance.itemRenderers = itemRenderers;
  }
}
