/*
 * Builds a HomeViewModelFactory from a map that links each ViewModel class to a Provider of that
 * ViewModel, and serves it through Dagger's Factory interface. The constructor only stores the map
 * provider; get asks it for the map and passes the map to newInstance, so each get call yields a
 * new factory object.
 */
package com.zalrozo.locale.feature.main.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModelFactory_Factory implements Factory<HomeViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public HomeViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public HomeViewModelFactory get() {
    // The map is read at call time, not in the constructor, so whatever the provider returns at
    // that moment is used.
    return newInstance(classToViewModelProvider.get());
  }

  public static HomeViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new HomeViewModelFactory_Factory(classToViewModelProvider);
  }

  public static HomeViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new HomeViewModelFactory(classToViewModel);
  }
}
