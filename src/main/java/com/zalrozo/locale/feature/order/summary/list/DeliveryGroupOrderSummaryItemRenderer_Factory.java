/*
 * Creates DeliveryGroupOrderSummaryItemRenderer objects in two steps: the constructor receives the
 * view model, then the renderer map is written into the new object through the members injector.
 * Both inputs come from providers, so each get asks them again.
 */
package com.zalrozo.locale.feature.order.summary.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.order.summary.viewmodel.OrderSummaryViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DeliveryGroupOrderSummaryItemRenderer_Factory implements Factory<DeliveryGroupOrderSummaryItemRenderer> {
  private final Provider<OrderSummaryViewModel> viewModelProvider;

  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public DeliveryGroupOrderSummaryItemRenderer_Factory(
      Provider<OrderSummaryViewModel> viewModelProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.viewModelProvider = viewModelProvider;
    this.itemRenderersProvider = itemRenderersProvider;
  }

  @Override
  public DeliveryGroupOrderSummaryItemRenderer get() {
    // The map is not a constructor argument, so the renderer cannot use itemRenderers inside its
    // constructor; the field is set only after construction.
    DeliveryGroupOrderSummaryItemRenderer instance = newInstance(viewModelProvider.get());
    DeliveryGroupOrderSummaryItemRenderer_MembersInjector.injectItemRenderers(instance, itemRenderersProvider.get());
    return instance;
  }

  public static DeliveryGroupOrderSummaryItemRenderer_Factory create(
      Provider<OrderSummaryViewModel> viewModelProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new DeliveryGroupOrderSummaryItemRenderer_Factory(viewModelProvider, itemRenderersProvider);
  }

  /**
   * newInstance builds without the map, so a caller using it directly must set itemRenderers
   * itself.
   */
  public static DeliveryGroupOrderSummaryItemRenderer newInstance(OrderSummaryViewModel viewModel) {
    return new DeliveryGroupOrderSummaryItemRenderer(viewModel);
  }
}
