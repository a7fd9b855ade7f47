/*
 * Builds GridIngredientsRecyclerViewItemRenderer in two steps: newInstance runs the no-argument
 * constructor, then get() fills the itemRenderers field through the members injector. The map
 * links each RecyclerItem class to a provider of its renderer. Because the field is set only after
 * construction, the constructor cannot rely on it.
 */
package com.zalrozo.locale.feature.product.customization.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class GridIngredientsRecyclerViewItemRenderer_Factory implements Factory<GridIngredientsRecyclerViewItemRenderer> {
  /**
   * The map holds providers rather than renderers, so a renderer for a given item class is made
   * only when its provider is asked.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public GridIngredientsRecyclerViewItemRenderer_Factory(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.itemRenderersProvider = itemRenderersProvider;
  }

  @Override
  public GridIngredientsRecyclerViewItemRenderer get() {
    GridIngredientsRecyclerViewItemRenderer instance = newInstance();
    GridIngredientsRecyclerViewItemRenderer_MembersInjector.injectItemRenderers(instance, itemRenderersProvider.get());
    return instance;
  }

  public static GridIngredientsRecyclerViewItemRenderer_Factory create(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new GridIngredientsRecyclerViewItemRenderer_Factory(itemRenderersProvider);
  }

  /**
   * Returns an object whose itemRenderers field is still unset; a caller using this directly must
   * inject the map itself.
   */
  public static GridIngredientsRecyclerViewItemRenderer newInstance() {
    return new GridIngredientsRecyclerViewItemRenderer();
  }
}
