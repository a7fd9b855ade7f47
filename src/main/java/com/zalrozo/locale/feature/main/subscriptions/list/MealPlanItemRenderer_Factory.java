/*
 * Creates MealPlanItemRenderer objects by constructing each one with a SubscriptionsViewModel and
 * then injecting its itemRenderers field through MealPlanItemRenderer_MembersInjector. get
 * performs both steps. newInstance performs only the first, and create wraps two providers into a
 * new factory.
 */
package com.zalrozo.locale.feature.main.subscriptions.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MealPlanItemRenderer_Factory implements Factory<MealPlanItemRenderer> {
  private final Provider<SubscriptionsViewModel> viewModelProvider;

  /**
   * Provides the RecyclerItem-subtype-to-renderer-provider map that is written into each new
   * renderer after construction.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public MealPlanItemRenderer_Factory(Provider<SubscriptionsViewModel> viewModelProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.viewModelProvider = viewModelProvider;
    this.itemRenderersProvider = itemRenderersProvider;
  }

  @Override
  public MealPlanItemRenderer get() {
    MealPlanItemRenderer instance = newInstance(viewModelProvider.get());
    // The field is set after construction because the renderer's constructor takes only the view
    // model, so the instance must exist first.
    MealPlanItemRenderer_MembersInjector.injectItemRenderers(instance, itemRenderersProvider.get());
    return instance;
  }

  public static MealPlanItemRenderer_Factory create(Provider<SubscriptionsViewModel> viewModelProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new MealPlanItemRenderer_Factory(viewModelProvider, itemRenderersProvider);
  }

  public static MealPlanItemRenderer newInstance(SubscriptionsViewModel viewModel) {
    // Skips field injection, so the result has no itemRenderers map until one is assigned.
    return new MealPlanItemRenderer(viewModel);
  }
}
