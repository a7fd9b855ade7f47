/*
 * Dagger Factory that builds a ForceUpdateViewModelFactory from a provided
 * class-to-view-model-provider map. get resolves the map from its provider and passes it to
 * newInstance, which is also a static entry point for a caller that already has the map.
 */
package com.zalrozo.feature.force_update.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForceUpdateViewModelFactory_Factory implements Factory<ForceUpdateViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public ForceUpdateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public ForceUpdateViewModelFactory get() {
    // Nothing is cached here: each get resolves the map again and returns a new factory.
    return newInstance(classToViewModelProvider.get());
  }

  public static ForceUpdateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new ForceUpdateViewModelFactory_Factory(classToViewModelProvider);
  }

  public static ForceUpdateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new ForceUpdateViewModelFactory(classToViewModel);
  }
}
