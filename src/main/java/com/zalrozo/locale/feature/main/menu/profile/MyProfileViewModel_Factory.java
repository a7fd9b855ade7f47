/*
 * Builds MyProfileViewModel from five dependencies: repository, navigator, notification service,
 * preferences helper and coroutine dispatcher. The factory keeps one provider per dependency and
 * asks them for values only inside get(). get() forwards those values to newInstance, which passes
 * them to the constructor in the same order. create and the constructor only store the providers,
 * so building the factory resolves nothing.
 */
package com.zalrozo.locale.feature.main.menu.profile;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.repository.notifications.service.NotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<NotificationService> notificationsServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Passed to the view model as its fifth constructor argument, so the dispatcher it receives is
   * whichever CoroutineDispatcher the graph binds.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MyProfileViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NotificationService> notificationsServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Each of the five providers is asked once per call, left to right, and their results are
    // passed in the constructor's parameter order.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), notificationsServiceProvider.get(), preferencesHelperProvider.get(), dispatcherProvider.get());
  }

  public static MyProfileViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NotificationService> notificationsServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MyProfileViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, notificationsServiceProvider, preferencesHelperProvider, dispatcherProvider);
  }

  /**
   * For callers that already hold concrete dependencies; it uses no provider and just calls the
   * constructor with the five arguments as given.
   */
  public static MyProfileViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, NotificationService notificationsService,
      PreferencesHelper preferencesHelper, CoroutineDispatcher dispatcher) {
    return new MyProfileViewModel(appRepository, screenNavigator, notificationsService, preferencesHelper, dispatcher);
  }
}
