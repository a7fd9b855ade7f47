/*
 * Builds NutritionViewModelFactory objects from a map that pairs ViewModel classes with their
 * providers. The constructor or create() stores the provider of that map. Each get() then asks it
 * for the map and passes the map to newInstance(). So each call yields a new factory, built on
 * whatever map the provider returns at that moment.
 */
package com.zalrozo.locale.feature.product.nutrition.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class NutritionViewModelFactory_Factory
    implements Factory<NutritionViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public NutritionViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public NutritionViewModelFactory get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static NutritionViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new NutritionViewModelFactory_Factory(classToViewModelProvider);
  }

  public static NutritionViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new NutritionViewModelFactory(classToViewModel);
  }
}
