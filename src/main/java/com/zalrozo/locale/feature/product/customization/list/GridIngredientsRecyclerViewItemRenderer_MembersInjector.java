/*
 * Sets the itemRenderers field on an already-built GridIngredientsRecyclerViewItemRenderer. There
 * are two routes. injectMembers reads the map from the stored provider. The static
 * injectItemRenderers takes the map as an argument, and the factory's get() calls it directly.
 */
package com.zalrozo.locale.feature.product.customization.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class GridIngredientsRecyclerViewItemRenderer_MembersInjector implements MembersInjector<GridIngredientsRecyclerViewItemRenderer> {
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public GridIngredientsRecyclerViewItemRenderer_MembersInjector(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<GridIngredientsRecyclerViewItemRenderer> create(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new GridIngredientsRecyclerViewItemRenderer_MembersInjector(itemRenderersProvider);
  }

  @Override
  public void injectMembers(GridIngredientsRecyclerViewItemRenderer instance) {
    // The provider is asked on every call, so injecting twice may assign a different map unless
    // the binding returns the same one.
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectItemRenderers(GridIngredientsRecyclerViewItemRenderer instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // Plain field assignment needs itemRenderers to be visible within this package, and it
    // overwrites any value set before.
    instance.itemRenderers = itemRenderers;
  }
}
