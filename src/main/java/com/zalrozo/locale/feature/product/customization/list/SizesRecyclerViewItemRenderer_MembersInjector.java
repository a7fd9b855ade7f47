/*
 * Sets the itemRenderers field on an existing SizesRecyclerViewItemRenderer. It can do this
 * through injectMembers, which reads the map from the stored provider. It can also use the static
 * injectItemRenderers, which takes the map as an argument and is what
 * SizesRecyclerViewItemRenderer_Factory.get() calls.
 */
package com.zalrozo.locale.feature.product.customization.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class SizesRecyclerViewItemRenderer_MembersInjector implements MembersInjector<SizesRecyclerViewItemRenderer> {
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public SizesRecyclerViewItemRenderer_MembersInjector(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<SizesRecyclerViewItemRenderer> create(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new SizesRecyclerViewItemRenderer_MembersInjector(itemRenderersProvider);
  }

  @Override
  public void injectMembers(SizesRecyclerViewItemRenderer instance) {
    // The provider is consulted on each call, so repeated injection may assign a different map.
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectItemRenderers(SizesRecyclerViewItemRenderer instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // Works only because itemRenderers is visible within this package, and it overwrites any
    // earlier value.
    instance.itemRenderers = itemRenderers;
  }
}
