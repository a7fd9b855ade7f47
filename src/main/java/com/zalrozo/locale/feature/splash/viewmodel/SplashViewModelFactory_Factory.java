/*
 * Builds SplashViewModelFactory objects for dependency injection. get() reads the current map from
 * ViewModel class to ViewModel provider out of the held provider and passes it to the factory's
 * constructor, so every get() call yields a new factory.
 */
package com.zalrozo.locale.feature.splash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class SplashViewModelFactory_Factory implements Factory<SplashViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public SplashViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public SplashViewModelFactory get() {
    // The map is fetched on each call rather than at construction, so whatever the map provider
    // returns at that moment is used.
    return newInstance(classToViewModelProvider.get());
  }

  public static SplashViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new SplashViewModelFactory_Factory(classToViewModelProvider);
  }

  public static SplashViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new SplashViewModelFactory(classToViewModel);
  }
}
