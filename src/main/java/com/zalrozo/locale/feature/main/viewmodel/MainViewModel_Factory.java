/*
 * Supplies MainViewModel objects through Dagger's Factory interface from seven providers: two
 * Integers, three Strings, an AppRepository and a ScreenNavigator. get() draws one value from each
 * provider, left to right in that order, and forwards them to newInstance, which calls the
 * MainViewModel constructor with the same order. The static create() wraps providers, while
 * newInstance() lets a caller build a view model from ready values.
 */
package com.zalrozo.locale.feature.main.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The screen id is unboxed to int when passed to newInstance, so a null from this provider
   * throws NullPointerException inside get(). brandIdProvider stays Integer and can pass null on
   * to the constructor unchanged.
   */
  private final Provider<Integer> screenIdProvider;

  private final Provider<Integer> brandIdProvider;

  private final Provider<String> brandSlugProvider;

  private final Provider<String> categorySlugProvider;

  private final Provider<String> productSlugProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public MainViewModel_Factory(Provider<Integer> screenIdProvider,
      Provider<Integer> brandIdProvider, Provider<String> brandSlugProvider,
      Provider<String> categorySlugProvider, Provider<String> productSlugProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenIdProvider = screenIdProvider;
    this.brandIdProvider = brandIdProvider;
    this.brandSlugProvider = brandSlugProvider;
    this.categorySlugProvider = categorySlugProvider;
    this.productSlugProvider = productSlugProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(screenIdProvider.get(), brandIdProvider.get(), brandSlugProvider.get(), categorySlugProvider.get(), productSlugProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Integer> screenIdProvider,
      Provider<Integer> brandIdProvider, Provider<String> brandSlugProvider,
      Provider<String> categorySlugProvider, Provider<String> productSlugProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new MainViewModel_Factory(screenIdProvider, brandIdProvider, brandSlugProvider, categorySlugProvider, productSlugProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  /**
   * The three String slugs are adjacent and share a type, so swapping brandSlug, categorySlug or
   * productSlug here or in get() would compile and silently send each value to the wrong
   * parameter.
   */
  public static MainViewModel newInstance(int screenId, Integer brandId, String brandSlug,
      String categorySlug, String productSlug, AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new MainViewModel(screenId, brandId, brandSlug, categorySlug, productSlug, appRepository, screenNavigator);
  }
}
