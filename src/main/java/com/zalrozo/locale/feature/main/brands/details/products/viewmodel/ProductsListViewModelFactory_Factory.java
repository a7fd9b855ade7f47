/*
 * Builds ProductsListViewModelFactory from a map of view model classes to their providers. create
 * only stores a provider of that map, and nothing is resolved until get. Each get asks for the map
 * again and wraps it in a new factory, while newInstance takes a ready map.
 */
package com.zalrozo.locale.feature.main.brands.details.products.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ProductsListViewModelFactory_Factory implements Factory<ProductsListViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public ProductsListViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public ProductsListViewModelFactory get() {
    // No instance is kept, so two calls return two separate factories even when the map provider
    // returns the same map.
    return newInstance(classToViewModelProvider.get());
  }

  public static ProductsListViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new ProductsListViewModelFactory_Factory(classToViewModelProvider);
  }

  public static ProductsListViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new ProductsListViewModelFactory(classToViewModel);
  }
}
