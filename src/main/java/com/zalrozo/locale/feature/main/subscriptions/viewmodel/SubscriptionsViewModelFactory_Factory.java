/*
 * Builds SubscriptionsViewModelFactory instances for Dagger. The provider of the
 * class-to-ViewModel map is kept at construction, and every get() reads the map from that provider
 * and hands it to the factory's constructor through newInstance.
 */
package com.zalrozo.locale.feature.main.subscriptions.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class SubscriptionsViewModelFactory_Factory implements Factory<SubscriptionsViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public SubscriptionsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public SubscriptionsViewModelFactory get() {
    // A new SubscriptionsViewModelFactory is made on each call, and the map is fetched at this
    // moment rather than when this Factory was created.
    return newInstance(classToViewModelProvider.get());
  }

  public static SubscriptionsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new SubscriptionsViewModelFactory_Factory(classToViewModelProvider);
  }

  public static SubscriptionsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new SubscriptionsViewModelFactory(classToViewModel);
  }
}
