/*
 * Builds DietaryProfileViewModelFactory objects from a provider of a map that links each ViewModel
 * class to a provider of its instances. get resolves the map and hands it to newInstance. Nothing
 * is cached here, so each get yields a new factory.
 */
package com.zalrozo.locale.feature.main.menu.dietary.profile.screen.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DietaryProfileViewModelFactory_Factory implements Factory<DietaryProfileViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public DietaryProfileViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public DietaryProfileViewModelFactory get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static DietaryProfileViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new DietaryProfileViewModelFactory_Factory(classToViewModelProvider);
  }

  // Static path for callers that already hold the map; it goes straight to the constructor without
  // any check.
  public static DietaryProfileViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModelProvider) {
    return new DietaryProfileViewModelFactory(classToViewModelProvider);
  }
}
