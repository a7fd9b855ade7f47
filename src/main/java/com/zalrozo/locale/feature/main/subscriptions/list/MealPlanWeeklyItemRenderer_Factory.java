/*
 * Produces MealPlanWeeklyItemRenderer objects. Each get first constructs a renderer with a
 * SubscriptionsViewModel from one provider, then writes a renderer map from the second provider
 * into its itemRenderers field through MealPlanWeeklyItemRenderer_MembersInjector. The second step
 * depends on the first, because field injection needs an existing instance.
 */
package com.zalrozo.locale.feature.main.subscriptions.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MealPlanWeeklyItemRenderer_Factory implements Factory<MealPlanWeeklyItemRenderer> {
  private final Provider<SubscriptionsViewModel> viewModelProvider;

  /**
   * Map keyed by RecyclerItem subtype whose values are renderer providers. It is read once per
   * renderer built.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public MealPlanWeeklyItemRenderer_Factory(Provider<SubscriptionsViewModel> viewModelProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.viewModelProvider = viewModelProvider;
    this.itemRenderersProvider = itemRenderersProvider;
  }

  @Override
  public MealPlanWeeklyItemRenderer get() {
    MealPlanWeeklyItemRenderer instance = newInstance(viewModelProvider.get());
    // Omitting this line would return a renderer whose itemRenderers field was never set, since
    // newInstance only passes the view model.
    MealPlanWeeklyItemRenderer_MembersInjector.injectItemRenderers(instance, itemRenderersProvider.get());
    return instance;
  }

  public static MealPlanWeeklyItemRenderer_Factory create(
      Provider<SubscriptionsViewModel> viewModelProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new MealPlanWeeklyItemRenderer_Factory(viewModelProvider, itemRenderersProvider);
  }

  /**
   * Constructor-only creation. The caller is responsible for setting itemRenderers, for example
   * with MealPlanWeeklyItemRenderer_MembersInjector.injectItemRenderers.
   */
  public static MealPlanWeeklyItemRenderer newInstance(SubscriptionsViewModel viewModel) {
    return new MealPlanWeeklyItemRenderer(viewModel);
  }
}
