/*
 * Fills the itemRenderers field of an existing MealPlanWeeklyItemRenderer. injectMembers reads the
 * map from the provider given at construction. The static injectItemRenderers accepts a map
 * directly and is the path MealPlanWeeklyItemRenderer_Factory uses right after construction.
 */
package com.zalrozo.locale.feature.main.subscriptions.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class MealPlanWeeklyItemRenderer_MembersInjector implements MembersInjector<MealPlanWeeklyItemRenderer> {
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public MealPlanWeeklyItemRenderer_MembersInjector(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<MealPlanWeeklyItemRenderer> create(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new MealPlanWeeklyItemRenderer_MembersInjector(itemRenderersProvider);
  }

  @Override
  public void injectMembers(MealPlanWeeklyItemRenderer instance) {
    // Each call reads the provider afresh, so injecting twice can leave a different map in the
    // field than the first time.
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectItemRenderers(MealPlanWeeklyItemRenderer instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // Direct assignment with no validation. The field must be accessible from this package, and a
    // null map is kept as null.
    instance.itemRenderers = itemRenderers;
  }
}
