/*
 * Supplies a LunchClubConnectViewModelFactory from a provider of the class-to-view-model-provider
 * map. create wraps the map provider, and get reads the map and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.zalrozo.locale.feature.lunch_club.connect.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class LunchClubConnectViewModelFactory_Factory implements Factory<LunchClubConnectViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public LunchClubConnectViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public LunchClubConnectViewModelFactory get() {
    // The map provider is queried on every get, so each call yields a new factory built around
    // whatever map it returns at that moment.
    return newInstance(classToViewModelProvider.get());
  }

  public static LunchClubConnectViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new LunchClubConnectViewModelFactory_Factory(classToViewModelProvider);
  }

  public static LunchClubConnectViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new LunchClubConnectViewModelFactory(classToViewModel);
  }
}
