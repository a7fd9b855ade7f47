/*
 * Creates ReminderItemRenderer objects: get takes a SubscriptionsViewModel from the stored
 * provider and hands it to the renderer's constructor through newInstance, which can also be
 * called directly with a view model.
 */
package com.zalrozo.locale.feature.main.subscriptions.list;

import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderItemRenderer_Factory implements Factory<ReminderItemRenderer> {
  private final Provider<SubscriptionsViewModel> viewModelProvider;

  public ReminderItemRenderer_Factory(Provider<SubscriptionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ReminderItemRenderer get() {
    // A separate renderer is constructed on each call. Whether its view model is shared depends on
    // the view model binding.
    return newInstance(viewModelProvider.get());
  }

  public static ReminderItemRenderer_Factory create(
      Provider<SubscriptionsViewModel> viewModelProvider) {
    return new ReminderItemRenderer_Factory(viewModelProvider);
  }

  public static ReminderItemRenderer newInstance(SubscriptionsViewModel viewModel) {
    return new ReminderItemRenderer(viewModel);
  }
}
