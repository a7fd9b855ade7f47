/*
 * Produces CreateEditAddressViewModelFactory objects from a provider of a
 * class-to-view-model-provider map. get() reads the map from that provider on each call and wraps
 * it in a new factory. The static newInstance() builds one from a ready map, and create() wraps a
 * map provider for Dagger wiring.
 */
package com.zalrozo.locale.feature.create_edit_address.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CreateEditAddressViewModelFactory_Factory implements Factory<CreateEditAddressViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public CreateEditAddressViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public CreateEditAddressViewModelFactory get() {
    // Calls the map provider again on each get(), so a provider that builds fresh maps yields a
    // fresh map per factory.
    return newInstance(classToViewModelProvider.get());
  }

  public static CreateEditAddressViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new CreateEditAddressViewModelFactory_Factory(classToViewModelProvider);
  }

  public static CreateEditAddressViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new CreateEditAddressViewModelFactory(classToViewModel);
  }
}
