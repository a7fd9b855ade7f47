/*
 * Builds NutritionViewModel objects from a menu item id, an AppRepository and a ScreenNavigator.
 * The three providers are kept from construction. Each get() reads every one of them once, in that
 * order, and passes the values to newInstance(), so each call yields a new view model.
 */
package com.zalrozo.locale.feature.product.nutrition.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionViewModel_Factory implements Factory<NutritionViewModel> {
  private final Provider<Integer> menuItemIdProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public NutritionViewModel_Factory(Provider<Integer> menuItemIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.menuItemIdProvider = menuItemIdProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public NutritionViewModel get() {
    // menuItemIdProvider yields an Integer that is unboxed into the int parameter of newInstance,
    // so a null id throws NullPointerException here, before any view model is made.
    return newInstance(menuItemIdProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static NutritionViewModel_Factory create(Provider<Integer> menuItemIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new NutritionViewModel_Factory(menuItemIdProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  public static NutritionViewModel newInstance(int menuItemId, AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new NutritionViewModel(menuItemId, appRepository, screenNavigator);
  }
}
