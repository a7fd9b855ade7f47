/*
 * Dagger factory that builds a SavedMenuItemsViewModel from three providers: a repository, a
 * screen navigator and a coroutine dispatcher. create only stores the providers. Each get() asks
 * every provider for a value and passes the values to newInstance, so whether instances are shared
 * depends on the providers supplied, not on this class. newInstance can also be called directly
 * with ready-made arguments.
 */
package com.zalrozo.locale.features.savedItems;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedMenuItemsViewModel_Factory implements Factory<SavedMenuItemsViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SavedMenuItemsViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SavedMenuItemsViewModel get() {
    // Providers are read once per get(), in constructor-argument order, and a new view model is
    // built on every call.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), dispatcherProvider.get());
  }

  public static SavedMenuItemsViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SavedMenuItemsViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, dispatcherProvider);
  }

  public static SavedMenuItemsViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, CoroutineDispatcher dispatcher) {
    return new SavedMenuItemsViewModel(appRepository, screenNavigator, dispatcher);
  }
}
