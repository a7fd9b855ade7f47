/*
 * Creates StoreDetailsViewModelFactory objects from a provider of the class-to-view-model-provider
 * map. The map is pulled from that provider on each get, so each get returns a new factory built
 * over whatever map the provider supplies at that moment.
 */
package com.zalrozo.locale.feature.stores.details.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreDetailsViewModelFactory_Factory implements Factory<StoreDetailsViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public StoreDetailsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public StoreDetailsViewModelFactory get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static StoreDetailsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new StoreDetailsViewModelFactory_Factory(classToViewModelProvider);
  }

  // Lets callers pass a ready map directly, skipping the provider.
  public static StoreDetailsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new StoreDetailsViewModelFactory(classToViewModel);
  }
}
