/*
 * Builds BrandDetailsViewModel instances from five providers. A component creates one factory
 * through create, and each get call pulls a current value from every provider and passes them, in
 * constructor order, to newInstance, which calls the view model constructor directly. The factory
 * holds nothing but the providers, so whether dependencies are shared between view models is
 * decided by those providers, not here.
 */
package com.zalrozo.locale.features.brands.details;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService.BrandDetailsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BrandDetailsViewModel_Factory implements Factory<BrandDetailsViewModel> {
  /**
   * Each provider is kept unresolved and only asked for its value inside get, so building the
   * factory does not touch any dependency.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BrandDetailsService> brandDetailsServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public BrandDetailsViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BrandDetailsService> brandDetailsServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.brandDetailsServiceProvider = brandDetailsServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Produces a fresh view model on every call with whatever the providers return at that moment;
   * nothing is cached, so two calls give two separate instances.
   */
  @Override
  public BrandDetailsViewModel get() {
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), brandDetailsServiceProvider.get(), preferencesHelperProvider.get(), dispatcherProvider.get());
  }

  public static BrandDetailsViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BrandDetailsService> brandDetailsServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BrandDetailsViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, brandDetailsServiceProvider, preferencesHelperProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without providers;
   * argument order must match the constructor's parameters.
   */
  public static BrandDetailsViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, BrandDetailsService brandDetailsService,
      PreferencesHelper preferencesHelper, CoroutineDispatcher dispatcher) {
    return new BrandDetailsViewModel(appRepository, screenNavigator, brandDetailsService, preferencesHelper, dispatcher);
  }
}
