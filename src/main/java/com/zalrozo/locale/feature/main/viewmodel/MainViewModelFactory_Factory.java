/*
 * Makes a MainViewModelFactory for Dagger from a provider of the class-to-ViewModel map. get()
 * resolves the map and passes it through the static newInstance, which create() callers and direct
 * callers can also use.
 */
package com.zalrozo.locale.feature.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public MainViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public MainViewModelFactory get() {
    // Each call returns a separate MainViewModelFactory built around the map the provider returns
    // at that moment.
    return newInstance(classToViewModelProvider.get());
  }

  public static MainViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new MainViewModelFactory_Factory(classToViewModelProvider);
  }

  public static MainViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new MainViewModelFactory(classToViewModel);
  }
}
