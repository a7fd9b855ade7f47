/*
 * Creates ProductsListViewModel objects from an AppRepository and a ScreenNavigator. create stores
 * the two providers, and each get pulls one value from each and builds a new view model. Any reuse
 * has to come from wrapping this factory, as the products list component does with DoubleCheck.
 */
package com.zalrozo.locale.feature.main.brands.details.products.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsListViewModel_Factory implements Factory<ProductsListViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ProductsListViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public ProductsListViewModel get() {
    // The repository is fetched before the navigator, matching the constructor's parameter order;
    // a failing lookup stops creation before the view model exists.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static ProductsListViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ProductsListViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  public static ProductsListViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new ProductsListViewModel(appRepository, screenNavigator);
  }
}
