/*
 * Supplies CateringViewModel objects for Dagger from stored providers for an AppRepository and a
 * ScreenNavigator. Each get() asks the repository provider first and then the navigator provider,
 * and passes both values to newInstance. newInstance always constructs a fresh CateringViewModel.
 * Whether the two dependencies are shared between view models depends on how their providers are
 * bound.
 */
package com.zalrozo.locale.feature.main.brands.catering.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CateringViewModel_Factory implements Factory<CateringViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public CateringViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public CateringViewModel get() {
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static CateringViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CateringViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without going
   * through providers.
   */
  public static CateringViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new CateringViewModel(appRepository, screenNavigator);
  }
}
