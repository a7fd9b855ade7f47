/*
 * Supplies SavedAddressesViewModelFactory instances built over a map from view model class to
 * provider. get reads the map provider on every call and builds a new factory, while newInstance
 * lets a caller that already holds the map skip the provider.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.screen.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class SavedAddressesViewModelFactory_Factory implements Factory<SavedAddressesViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public SavedAddressesViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public SavedAddressesViewModelFactory get() {
    // No caching here: two get calls give two factories, each over whatever map the provider
    // returned at that moment.
    return newInstance(classToViewModelProvider.get());
  }

  public static SavedAddressesViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new SavedAddressesViewModelFactory_Factory(classToViewModelProvider);
  }

  public static SavedAddressesViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModelProvider) {
    return new SavedAddressesViewModelFactory(classToViewModelProvider);
  }
}
