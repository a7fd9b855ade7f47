/*
 * Sets the itemRenderers field of a DeliveryGroupOrderSummaryItemRenderer, either from a held map
 * provider through injectMembers or from a map passed straight to the static injectItemRenderers.
 */
package com.zalrozo.locale.feature.order.summary.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class DeliveryGroupOrderSummaryItemRenderer_MembersInjector implements MembersInjector<DeliveryGroupOrderSummaryItemRenderer> {
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public DeliveryGroupOrderSummaryItemRenderer_MembersInjector(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<DeliveryGroupOrderSummaryItemRenderer> create(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new DeliveryGroupOrderSummaryItemRenderer_MembersInjector(itemRenderersProvider);
  }

  @Override
  public void injectMembers(DeliveryGroupOrderSummaryItemRenderer instance) {
    // The provider is asked on every call, so whether renderers share one map depends on whether
    // that provider caches its result.
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectItemRenderers(DeliveryGroupOrderSummaryItemRenderer instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // The field is assigned directly, so it must be visible within this package; any value already
    // there is overwritten.
    instance.itemRenderers = itemRenderers;
  }
}
