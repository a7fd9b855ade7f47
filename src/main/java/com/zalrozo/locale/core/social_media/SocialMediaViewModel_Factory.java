/*
 * Creates SocialMediaViewModel objects from an AppRepository, a ScreenNavigator and a
 * CoroutineDispatcher. The factory only stores the three providers. get() resolves them and
 * forwards them to newInstance, which calls the view model constructor. DaggerSocialMediaComponent
 * builds one of these factories through create() and places it in its view model map under
 * SocialMediaViewModel.class.
 */
package com.zalrozo.locale.core.social_media;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SocialMediaViewModel_Factory implements Factory<SocialMediaViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SocialMediaViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SocialMediaViewModel get() {
    // A new SocialMediaViewModel is built on every call, because neither this factory nor
    // newInstance keeps the result.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), dispatcherProvider.get());
  }

  public static SocialMediaViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SocialMediaViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, dispatcherProvider);
  }

  public static SocialMediaViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, CoroutineDispatcher dispatcher) {
    return new SocialMediaViewModel(appRepository, screenNavigator, dispatcher);
  }
}
