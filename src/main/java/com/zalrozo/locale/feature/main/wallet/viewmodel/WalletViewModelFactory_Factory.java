/*
 * Supplies WalletViewModelFactory instances. get() resolves the map from ViewModel classes to
 * their providers and hands it to newInstance, which calls the constructor. create builds this
 * factory around the map provider.
 */
package com.zalrozo.locale.feature.main.wallet.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class WalletViewModelFactory_Factory implements Factory<WalletViewModelFactory> {
  /**
   * A provider is held rather than the map itself, so the map is looked up again each time get()
   * runs.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public WalletViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public WalletViewModelFactory get() {
    // Each call returns a new WalletViewModelFactory over whatever map the provider yields at that
    // moment.
    return newInstance(classToViewModelProvider.get());
  }

  public static WalletViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new WalletViewModelFactory_Factory(classToViewModelProvider);
  }

  public static WalletViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new WalletViewModelFactory(classToViewModel);
  }
}
