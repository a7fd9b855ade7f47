/*
 * Creates CompleteSignUpViewModel objects from a repository provider and a screen navigator
 * provider.
 */
package com.zalrozo.locale.feature.auth.complete_signup.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteSignUpViewModel_Factory implements Factory<CompleteSignUpViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public CompleteSignUpViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public CompleteSignUpViewModel get() {
    // Each call reads both providers again and builds a new view model; reuse comes only from a
    // wrapper such as the component's DoubleCheck.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static CompleteSignUpViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CompleteSignUpViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static CompleteSignUpViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new CompleteSignUpViewModel(appRepository, screenNavigator);
  }
}
