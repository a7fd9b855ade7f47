/*
 * Sets the itemRenderers field of an existing MealPlanDayItemRenderer. injectMembers takes the map
 * from the stored provider, while the static injectItemRenderers takes a ready map and is what the
 * renderer's factory calls right after construction.
 */
package com.zalrozo.locale.feature.main.subscriptions.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class MealPlanDayItemRenderer_MembersInjector implements MembersInjector<MealPlanDayItemRenderer> {
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public MealPlanDayItemRenderer_MembersInjector(Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<MealPlanDayItemRenderer> create(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new MealPlanDayItemRenderer_MembersInjector(itemRenderersProvider);
  }

  @Override
  public void injectMembers(MealPlanDayItemRenderer instance) {
    // The map provider is consulted on every call, so repeated injection replaces the field with
    // whatever the provider returns then.
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectItemRenderers(MealPlanDayItemRenderer instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // A plain assignment: the field must be visible from this package, and a null map is stored as
    // is.
    instance.itemRenderers = itemRenderers;
  }
}
