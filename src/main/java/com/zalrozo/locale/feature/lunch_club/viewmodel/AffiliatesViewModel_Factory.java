/*
 * Builds AffiliatesViewModel instances from a repository provider and a navigator provider. get()
 * reads both providers on each call and passes them to newInstance, so every call makes a new view
 * model unless the caller memoizes this factory.
 */
package com.zalrozo.locale.feature.lunch_club.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AffiliatesViewModel_Factory implements Factory<AffiliatesViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public AffiliatesViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public AffiliatesViewModel get() {
    // The repository is fetched before the navigator, so a failing repository lookup stops the
    // call before the navigator is asked.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static AffiliatesViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new AffiliatesViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  public static AffiliatesViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new AffiliatesViewModel(appRepository, screenNavigator);
  }
}
