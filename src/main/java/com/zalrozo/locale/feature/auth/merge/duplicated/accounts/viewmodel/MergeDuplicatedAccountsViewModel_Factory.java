/*
 * Creates MergeDuplicatedAccountsViewModel objects for Dagger from two dependencies, an
 * AppRepository and a ScreenNavigator, each held behind its own Provider. get() reads both
 * providers and forwards the values to newInstance, which calls the view model's constructor.
 * create and newInstance let callers build the factory or the view model without going through
 * get().
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergeDuplicatedAccountsViewModel_Factory implements Factory<MergeDuplicatedAccountsViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public MergeDuplicatedAccountsViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public MergeDuplicatedAccountsViewModel get() {
    // The providers are read in argument order, repository first, and every call yields a new view
    // model.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static MergeDuplicatedAccountsViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new MergeDuplicatedAccountsViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  public static MergeDuplicatedAccountsViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new MergeDuplicatedAccountsViewModel(appRepository, screenNavigator);
  }
}
