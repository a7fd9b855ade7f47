/*
 * Supplies BannerDetailsViewModelFactory instances from a provider of the class-to-provider map.
 * get reads the map provider on every call and builds a new factory from it. newInstance lets a
 * caller that already holds the map build a factory without going through a provider.
 */
package com.zalrozo.locale.feature.main.banners.details.viewmodel;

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
public final class BannerDetailsViewModelFactory_Factory implements Factory<BannerDetailsViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public BannerDetailsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public BannerDetailsViewModelFactory get() {
    // No memoization happens here: each get queries the map provider again and constructs a fresh
    // factory.
    return newInstance(classToViewModelProvider.get());
  }

  public static BannerDetailsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new BannerDetailsViewModelFactory_Factory(classToViewModelProvider);
  }

  public static BannerDetailsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new BannerDetailsViewModelFactory(classToViewModel);
  }
}
