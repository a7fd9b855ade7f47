/*
 * Builds MealItemRenderer objects: get asks the stored provider for a SubscriptionsViewModel and
 * passes it to the renderer's constructor through newInstance, which callers already holding a
 * view model can use directly.
 */
package com.zalrozo.locale.feature.main.subscriptions.list;

import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealItemRenderer_Factory implements Factory<MealItemRenderer> {
  private final Provider<SubscriptionsViewModel> viewModelProvider;

  public MealItemRenderer_Factory(Provider<SubscriptionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MealItemRenderer get() {
    // A new renderer is created on every call. Only the view model may be shared, depending on its
    // binding.
    return newInstance(viewModelProvider.get());
  }

  public static MealItemRenderer_Factory create(Provider<SubscriptionsViewModel> viewModelProvider) {
    return new MealItemRenderer_Factory(viewModelProvider);
  }

  public static MealItemRenderer newInstance(SubscriptionsViewModel viewModel) {
    return new MealItemRenderer(viewModel);
  }
}
