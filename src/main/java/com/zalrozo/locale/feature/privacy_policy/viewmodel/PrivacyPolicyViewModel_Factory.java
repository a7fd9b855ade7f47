/*
 * Builds PrivacyPolicyViewModel objects from a repository provider and a navigator provider. get
 * draws a fresh value from each provider and passes both to newInstance, which calls the
 * constructor. create only stores the providers, so nothing is read until get runs. Every get
 * yields a new view model, so the component wraps this factory in DoubleCheck to keep a single
 * one.
 */
package com.zalrozo.locale.feature.privacy_policy.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public PrivacyPolicyViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static PrivacyPolicyViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new PrivacyPolicyViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  public static PrivacyPolicyViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new PrivacyPolicyViewModel(appRepository, screenNavigator);
  }
}
