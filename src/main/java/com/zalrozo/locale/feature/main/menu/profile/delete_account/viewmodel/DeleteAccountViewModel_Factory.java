/*
 * Dagger factory that creates a DeleteAccountViewModel from providers of AppRepository and
 * ScreenNavigator. It resolves both providers only when get is called.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public DeleteAccountViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Each call resolves both providers and builds a new view model. In DaggerProfileComponent
    // this factory sits behind DoubleCheck, so only the first request there reaches it.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new DeleteAccountViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  /**
   * Argument order follows the view model constructor: repository first, then navigator.
   */
  public static DeleteAccountViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new DeleteAccountViewModel(appRepository, screenNavigator);
  }
}
