/*
 * Creates FaqViewModel from a ScreenNavigator provider and a CoroutineDispatcher provider.
 * DaggerFaqComponent builds this factory through create and maps it under FaqViewModel.class, so
 * the fragment's view-model factory reaches newInstance through get.
 */
package com.zalrozo.locale.feature.mmi.faq;

import com.zalrozo.locale.core.navigation.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FaqViewModel_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FaqViewModel get() {
    // Each get builds a new FaqViewModel from freshly resolved values. Nothing here caches it, so
    // keeping one instance is left to whoever calls get.
    return newInstance(screenNavigatorProvider.get(), dispatcherProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FaqViewModel_Factory(screenNavigatorProvider, dispatcherProvider);
  }

  /**
   * Static, so a caller with concrete values can build the view model directly. The navigator
   * comes before the dispatcher, matching the constructor.
   */
  public static FaqViewModel newInstance(ScreenNavigator screenNavigator,
      CoroutineDispatcher dispatcher) {
    return new FaqViewModel(screenNavigator, dispatcher);
  }
}
