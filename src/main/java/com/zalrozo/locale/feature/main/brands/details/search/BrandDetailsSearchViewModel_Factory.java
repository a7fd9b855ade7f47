/*
 * Creates BrandDetailsSearchViewModel objects from five dependencies: repository, navigator,
 * preferences helper, brand details service and coroutine dispatcher. create only stores the
 * providers. Each get resolves all five at that moment, in declaration order, and builds a new
 * view model, and newInstance does the same from values already obtained. Nothing is cached here,
 * so a caller that wants a single view model must wrap this factory.
 */
package com.zalrozo.locale.feature.main.brands.details.search;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService.BrandDetailsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BrandDetailsSearchViewModel_Factory implements Factory<BrandDetailsSearchViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Typed as BrandDetailsService, but the search component fills it with a
   * BrandDetailsInfrastructure provider through a raw Provider cast.
   */
  private final Provider<BrandDetailsService> brandDetailsServiceProvider;

  /**
   * The search component supplies this through DispatcherModule_ProvidesDefaultDispatcherFactory
   * rather than through its dependency objects.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public BrandDetailsSearchViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BrandDetailsService> brandDetailsServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.brandDetailsServiceProvider = brandDetailsServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BrandDetailsSearchViewModel get() {
    // Every provider is asked again on each call, so whether two view models share a dependency
    // depends only on how the providers passed to create are scoped.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), preferencesHelperProvider.get(), brandDetailsServiceProvider.get(), dispatcherProvider.get());
  }

  public static BrandDetailsSearchViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BrandDetailsService> brandDetailsServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BrandDetailsSearchViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, preferencesHelperProvider, brandDetailsServiceProvider, dispatcherProvider);
  }

  public static BrandDetailsSearchViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, PreferencesHelper preferencesHelper,
      BrandDetailsService brandDetailsService, CoroutineDispatcher dispatcher) {
    // Argument order must match the view model constructor, since the positions are not checked by
    // name.
    return new BrandDetailsSearchViewModel(appRepository, screenNavigator, preferencesHelper, brandDetailsService, dispatcher);
  }
}
