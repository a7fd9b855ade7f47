/*
 * Builds MealPlanDayItemRenderer instances. get asks the view model provider for a view model,
 * constructs the renderer with it, and then sets the renderer map from the map provider. Both
 * providers are held by reference and read on every get, so a provider whose target is set later,
 * such as a delegate, works as long as it is set before the first get.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel.SubscriptionProductConfirmationViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MealPlanDayItemRenderer_Factory implements Factory<MealPlanDayItemRenderer> {
  private final Provider<SubscriptionProductConfirmationViewModel> viewModelProvider;

  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public MealPlanDayItemRenderer_Factory(
      Provider<SubscriptionProductConfirmationViewModel> viewModelProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.viewModelProvider = viewModelProvider;
    this.itemRenderersProvider = itemRenderersProvider;
  }

  @Override
  public MealPlanDayItemRenderer get() {
    MealPlanDayItemRenderer instance = newInstance(viewModelProvider.get());
    // The map is set after construction, so the renderer's constructor cannot use it.
    MealPlanDayItemRenderer_MembersInjector.injectItemRenderers(instance, itemRenderersProvider.get());
    return instance;
  }

  public static MealPlanDayItemRenderer_Factory create(
      Provider<SubscriptionProductConfirmationViewModel> viewModelProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new MealPlanDayItemRenderer_Factory(viewModelProvider, itemRenderersProvider);
  }

  /**
   * Builds the renderer without its renderer map. Callers must inject the map themselves, as get
   * does.
   */
  public static MealPlanDayItemRenderer newInstance(
      SubscriptionProductConfirmationViewModel viewModel) {
    return new MealPlanDayItemRenderer(viewModel);
  }
}
