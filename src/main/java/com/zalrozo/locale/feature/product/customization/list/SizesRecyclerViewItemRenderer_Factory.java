/*
 * Builds SizesRecyclerViewItemRenderer in two steps: the no-argument constructor runs in
 * newInstance, then get() assigns the itemRenderers map through the members injector. The map
 * links each RecyclerItem class to a provider of its renderer, and it is fetched fresh from the
 * provider on each get().
 */
package com.zalrozo.locale.feature.product.customization.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class SizesRecyclerViewItemRenderer_Factory implements Factory<SizesRecyclerViewItemRenderer> {
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public SizesRecyclerViewItemRenderer_Factory(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.itemRenderersProvider = itemRenderersProvider;
  }

  @Override
  public SizesRecyclerViewItemRenderer get() {
    SizesRecyclerViewItemRenderer instance = newInstance();
    // The field is filled only after construction, so the constructor cannot use itemRenderers.
    SizesRecyclerViewItemRenderer_MembersInjector.injectItemRenderers(instance, itemRenderersProvider.get());
    return instance;
  }

  public static SizesRecyclerViewItemRenderer_Factory create(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new SizesRecyclerViewItemRenderer_Factory(itemRenderersProvider);
  }

  /**
   * Leaves itemRenderers unset; direct callers must inject the map before the renderer needs it.
   */
  public static SizesRecyclerViewItemRenderer newInstance() {
    return new SizesRecyclerViewItemRenderer();
  }
}
