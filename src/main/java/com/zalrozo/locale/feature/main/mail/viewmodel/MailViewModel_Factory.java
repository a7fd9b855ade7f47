/*
 * Supplies MailViewModel instances from a repository provider and a navigator provider. get pulls
 * one value from each and hands them to newInstance, which calls the constructor. create is the
 * static wiring entry; newInstance allows construction without providers.
 */
package com.zalrozo.locale.feature.main.mail.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailViewModel_Factory implements Factory<MailViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public MailViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public MailViewModel get() {
    // Both providers are queried on every call and nothing is cached, so each get yields a fresh
    // MailViewModel. Arguments go in repository-then-navigator order to match the constructor.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static MailViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new MailViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
  }

  public static MailViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new MailViewModel(appRepository, screenNavigator);
  }
}
