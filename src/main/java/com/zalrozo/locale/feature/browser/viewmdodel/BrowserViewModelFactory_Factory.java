/*
 * Supplies BrowserViewModelFactory objects on demand. create stores a provider of the
 * class-to-view-model map, and each get reads the map from it and passes it to newInstance, which
 * calls the constructor; newInstance can also be called directly when the map is already at hand.
 */
package com.zalrozo.locale.feature.browser.viewmdodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class BrowserViewModelFactory_Factory implements Factory<BrowserViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public BrowserViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public BrowserViewModelFactory get() {
    // Each call builds a new factory and asks the provider for the map again.
    return newInstance(classToViewModelProvider.get());
  }

  public static BrowserViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new BrowserViewModelFactory_Factory(classToViewModelProvider);
  }

  public static BrowserViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new BrowserViewModelFactory(classToViewModel);
  }
}
