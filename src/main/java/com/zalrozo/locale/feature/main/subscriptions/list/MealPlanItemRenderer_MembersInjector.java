/*
 * Assigns the itemRenderers map of a MealPlanItemRenderer. It works either from a stored provider
 * through injectMembers, or from a map handed straight to the static injectItemRenderers, which
 * MealPlanItemRenderer_Factory calls after building each renderer.
 */
package com.zalrozo.locale.feature.main.subscriptions.list;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class MealPlanItemRenderer_MembersInjector implements MembersInjector<MealPlanItemRenderer> {
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public MealPlanItemRenderer_MembersInjector(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<MealPlanItemRenderer> create(
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new MealPlanItemRenderer_MembersInjector(itemRenderersProvider);
  }

  @Override
  public void injectMembers(MealPlanItemRenderer instance) {
    // Fetches the map from the provider at injection time, not when this injector is created.
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectItemRenderers(MealPlanItemRenderer instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // Writes the reference unchecked, so the field cannot be private, and a prior value is
    // overwritten.
    instance.itemRenderers = itemRenderers;
  }
}
