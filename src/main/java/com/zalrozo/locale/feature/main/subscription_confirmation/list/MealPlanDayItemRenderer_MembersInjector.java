/*
 * Sets the renderer map on a MealPlanDayItemRenderer that has already been constructed.
 * injectMembers reads the map from the stored provider at call time. The static
 * injectItemRenderers takes the map directly and is the method MealPlanDayItemRenderer_Factory
 * calls.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class MealPlanDayItemRenderer_MembersInjector implements MembersInjector<MealPlanDayItemRenderer> {
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public MealPlanDayItemRenderer_MembersInjector(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<MealPlanDayItemRenderer> create(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new MealPlanDayItemRenderer_MembersInjector(itemRenderersProvider);
  }

  @Override
  public void injectMembers(MealPlanDayItemRenderer instance) {
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectItemRenderers(MealPlanDayItemRenderer instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // Writes the field directly, so the field must be visible from this package. A null map is
    // stored as given.
    instance.itemRenderers = itemRenderers;
  }
}
