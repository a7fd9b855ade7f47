/*
 * Creates SubscriptionTabItemRenderer objects by passing a SubscriptionsViewModel, fetched from
 * the stored provider, to the renderer's constructor. No field is injected afterwards, so the view
 * model is the only dependency supplied here.
 */
package com.zalrozo.locale.feature.main.subscriptions.list;

import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionTabItemRenderer_Factory implements Factory<SubscriptionTabItemRenderer> {
  private final Provider<SubscriptionsViewModel> viewModelProvider;

  public SubscriptionTabItemRenderer_Factory(Provider<SubscriptionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SubscriptionTabItemRenderer get() {
    // Each call constructs a new renderer, and any sharing of the view model between renderers
    // comes from the provider's scoping.
    return newInstance(viewModelProvider.get());
  }

  public static SubscriptionTabItemRenderer_Factory create(
      Provider<SubscriptionsViewModel> viewModelProvider) {
    return new SubscriptionTabItemRenderer_Factory(viewModelProvider);
  }

  public static SubscriptionTabItemRenderer newInstance(SubscriptionsViewModel viewModel) {
    return new SubscriptionTabItemRenderer(viewModel);
  }
}
