/*
 * Builds MealPlanDayItemRenderer objects in two steps. The renderer is first constructed with a
 * SubscriptionsViewModel, and then its itemRenderers field is filled through
 * MealPlanDayItemRenderer_MembersInjector. The field step needs the instance from the first step,
 * so the order in get cannot be swapped.
 */
package com.zalrozo.locale.feature.main.subscriptions.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MealPlanDayItemRenderer_Factory implements Factory<MealPlanDayItemRenderer> {
  private final Provider<SubscriptionsViewModel> viewModelProvider;

  /**
   * Supplies the map of renderer providers keyed by RecyclerItem subtype that ends up in the
   * renderer's itemRenderers field.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public MealPlanDayItemRenderer_Factory(Provider<SubscriptionsViewModel> viewModelProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.viewModelProvider = viewModelProvider;
    this.itemRenderersProvider = itemRenderersProvider;
  }

  @Override
  public MealPlanDayItemRenderer get() {
    MealPlanDayItemRenderer instance = newInstance(viewModelProvider.get());
    // Without this step the returned renderer would have no renderer map, because the constructor
    // only receives the view model.
    MealPlanDayItemRenderer_MembersInjector.injectItemRenderers(instance, itemRenderersProvider.get());
    return instance;
  }

  public static MealPlanDayItemRenderer_Factory create(Provider<SubscriptionsViewModel> viewModelProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new MealPlanDayItemRenderer_Factory(viewModelProvider, itemRenderersProvider);
  }

  /**
   * Returns a renderer whose itemRenderers field is still unset. A direct caller must fill it, for
   * example with MealPlanDayItemRenderer_MembersInjector.injectItemRenderers.
   */
  public static MealPlanDayItemRenderer newInstance(SubscriptionsViewModel viewModel) {
    return new MealPlanDayItemRenderer(viewModel);
  }
}
