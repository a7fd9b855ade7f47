/*
 * Builds CateringViewModelFactory instances for Dagger from a map that pairs each ViewModel class
 * with a provider of a ViewModel. get() pulls the map from the stored provider when it is called
 * and passes it to newInstance. newInstance always calls the constructor, so each get() yields a
 * new factory object. create() and newInstance() let callers wire up or build a factory without
 * holding an instance of this class.
 */
package com.zalrozo.locale.feature.main.brands.catering.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CateringViewModelFactory_Factory implements Factory<CateringViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public CateringViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public CateringViewModelFactory get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static CateringViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new CateringViewModelFactory_Factory(classToViewModelProvider);
  }

  public static CateringViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new CateringViewModelFactory(classToViewModel);
  }
}
