/*
 * Supplies PrivacyPolicyViewModelFactory instances built from a class-to-provider map. get asks
 * the map provider for a map every time and wraps it in a new factory, so instances are not
 * reused. newInstance skips the provider when a map is already at hand.
 */
package com.zalrozo.locale.feature.privacy_policy.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyPolicyViewModelFactory_Factory implements Factory<PrivacyPolicyViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public PrivacyPolicyViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public PrivacyPolicyViewModelFactory get() {
    // Two calls give two distinct factories, even if the map provider returns the same map.
    return newInstance(classToViewModelProvider.get());
  }

  public static PrivacyPolicyViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new PrivacyPolicyViewModelFactory_Factory(classToViewModelProvider);
  }

  public static PrivacyPolicyViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new PrivacyPolicyViewModelFactory(classToViewModel);
  }
}
