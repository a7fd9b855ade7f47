/*
 * Builds a BannersViewModelFactory from a map of ViewModel classes to providers, fetching that map
 * from its own provider on each get; newInstance skips the provider when the caller already holds
 * the map.
 */
package com.zalrozo.locale.feature.main.banners.viewmdodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class BannersViewModelFactory_Factory implements Factory<BannersViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public BannersViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public BannersViewModelFactory get() {
    // Nothing is cached here, so each get returns a new BannersViewModelFactory around whatever
    // map the provider supplies at that moment.
    return newInstance(classToViewModelProvider.get());
  }

  public static BannersViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new BannersViewModelFactory_Factory(classToViewModelProvider);
  }

  public static BannersViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new BannersViewModelFactory(classToViewModel);
  }
}
