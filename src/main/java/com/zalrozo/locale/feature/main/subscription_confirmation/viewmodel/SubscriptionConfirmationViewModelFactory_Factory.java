/*
 * Builds SubscriptionConfirmationViewModelFactory objects for Dagger. get reads the
 * class-to-provider map from its Provider on every call and passes it to newInstance. Callers that
 * already hold the map can call newInstance directly. create and the constructor only store the
 * Provider, so no map is resolved until get runs.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class SubscriptionConfirmationViewModelFactory_Factory implements Factory<SubscriptionConfirmationViewModelFactory> {
  /**
   * Read afresh on each get call, so every factory built receives whatever map this Provider
   * returns at that moment.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public SubscriptionConfirmationViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public SubscriptionConfirmationViewModelFactory get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static SubscriptionConfirmationViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new SubscriptionConfirmationViewModelFactory_Factory(classToViewModelProvider);
  }

  public static SubscriptionConfirmationViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new SubscriptionConfirmationViewModelFactory(classToViewModel);
  }
}
