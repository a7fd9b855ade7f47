/*
 * Builds MealPlanStateItemRenderer objects by taking a SubscriptionsViewModel from the stored
 * provider and passing it to the renderer's constructor. No field injection follows, so the view
 * model is the renderer's only dependency here.
 */
package com.zalrozo.locale.feature.main.subscriptions.list;

import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealPlanStateItemRenderer_Factory implements Factory<MealPlanStateItemRenderer> {
  private final Provider<SubscriptionsViewModel> viewModelProvider;

  public MealPlanStateItemRenderer_Factory(Provider<SubscriptionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MealPlanStateItemRenderer get() {
    // Every call yields a new renderer. The view model is shared across renderers only if its
    // binding makes the provider return one instance.
    return newInstance(viewModelProvider.get());
  }

  public static MealPlanStateItemRenderer_Factory create(
      Provider<SubscriptionsViewModel> viewModelProvider) {
    return new MealPlanStateItemRenderer_Factory(viewModelProvider);
  }

  public static MealPlanStateItemRenderer newInstance(SubscriptionsViewModel viewModel) {
    return new MealPlanStateItemRenderer(viewModel);
  }
}
