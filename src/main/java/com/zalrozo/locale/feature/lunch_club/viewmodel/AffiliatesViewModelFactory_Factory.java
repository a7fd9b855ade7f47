/*
 * Supplies an AffiliatesViewModelFactory from a provider of the class-to-view-model map. get()
 * fetches the map each time and passes it to newInstance, which builds the factory; create is the
 * static way to bind the map provider.
 */
package com.zalrozo.locale.feature.lunch_club.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AffiliatesViewModelFactory_Factory implements Factory<AffiliatesViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public AffiliatesViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public AffiliatesViewModelFactory get() {
    // Each call yields a fresh factory; any sharing of view models comes from the providers inside
    // the map.
    return newInstance(classToViewModelProvider.get());
  }

  public static AffiliatesViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new AffiliatesViewModelFactory_Factory(classToViewModelProvider);
  }

  public static AffiliatesViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new AffiliatesViewModelFactory(classToViewModel);
  }
}
