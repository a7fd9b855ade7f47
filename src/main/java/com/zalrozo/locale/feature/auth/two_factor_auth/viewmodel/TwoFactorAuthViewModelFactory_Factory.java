/*
 * Makes TwoFactorAuthViewModelFactory objects from a provider of the class-to-provider map. get
 * reads the map from that provider and passes it to newInstance, which wraps it in a new factory.
 * create does the same as the constructor, and newInstance skips the provider for callers that
 * already hold a map.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class TwoFactorAuthViewModelFactory_Factory implements Factory<TwoFactorAuthViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public TwoFactorAuthViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public TwoFactorAuthViewModelFactory get() {
    // The map provider is queried on every call and nothing is cached here, so each get returns a
    // distinct factory.
    return newInstance(classToViewModelProvider.get());
  }

  public static TwoFactorAuthViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new TwoFactorAuthViewModelFactory_Factory(classToViewModelProvider);
  }

  public static TwoFactorAuthViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new TwoFactorAuthViewModelFactory(classToViewModel);
  }
}
