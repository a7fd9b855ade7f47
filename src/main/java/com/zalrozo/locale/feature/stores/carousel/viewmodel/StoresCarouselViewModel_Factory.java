/*
 * Produces StoresCarouselViewModel objects from a repository provider and a coroutine dispatcher
 * provider. get() resolves both providers on every call and passes the values to newInstance,
 * which invokes the constructor. create() builds the factory from the two providers, which is how
 * the carousel component uses it with the default dispatcher.
 */
package com.zalrozo.locale.feature.stores.carousel.viewmodel;

import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StoresCarouselViewModel_Factory implements Factory<StoresCarouselViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StoresCarouselViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StoresCarouselViewModel get() {
    // Both providers are queried again on each call, so every get() yields a fresh view model.
    return newInstance(appRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static StoresCarouselViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StoresCarouselViewModel_Factory(appRepositoryProvider, dispatcherProvider);
  }

  public static StoresCarouselViewModel newInstance(AppRepository appRepository,
      CoroutineDispatcher dispatcher) {
    return new StoresCarouselViewModel(appRepository, dispatcher);
  }
}
