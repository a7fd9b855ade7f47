/*
 * Supplies PrivacyViewModel instances by taking an AppRepository and a ScreenNavigator from their
 * providers and passing them, in that order, through newInstance to the constructor. create wraps
 * the two providers, while newInstance lets a caller that already holds both dependencies build
 * the view model without any provider.
 */
package com.zalrozo.locale.feature.main.menu.privacy.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public PrivacyViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // Both providers are queried on every call, repository first, so each view model gets whatever
    // the providers return at that time.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static PrivacyViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new PrivacyViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  public static PrivacyViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new PrivacyViewModel(appRepository, screenNavigator);
  }
}
