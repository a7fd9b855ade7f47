/*
 * Supplies SubscriptionProductConfirmationViewModel objects through Dagger's Factory interface.
 * The four Providers are stored at construction and read only inside get. They are read in the
 * order menu item id, request, repository, navigator, which matches the positional parameters of
 * newInstance and of the view model constructor. create is a static route to the constructor.
 * newInstance lets code that already has the values build the view model without Providers.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionProductConfirmationViewModel_Factory implements Factory<SubscriptionProductConfirmationViewModel> {
  /**
   * Declared as Provider<Integer>, but newInstance takes an int, so the value is unboxed inside
   * get and a null from this Provider throws NullPointerException there.
   */
  private final Provider<Integer> menuItemIdProvider;

  private final Provider<MenuItemApiRequest> menuItemApiRequestProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SubscriptionProductConfirmationViewModel_Factory(
      Provider<Integer> menuItemIdProvider,
      Provider<MenuItemApiRequest> menuItemApiRequestProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.menuItemIdProvider = menuItemIdProvider;
    this.menuItemApiRequestProvider = menuItemApiRequestProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public SubscriptionProductConfirmationViewModel get() {
    // Each call pulls values from all four Providers and goes through newInstance, which runs the
    // constructor, so every call yields a new view model and none is kept here.
    return newInstance(menuItemIdProvider.get(), menuItemApiRequestProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static SubscriptionProductConfirmationViewModel_Factory create(
      Provider<Integer> menuItemIdProvider,
      Provider<MenuItemApiRequest> menuItemApiRequestProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SubscriptionProductConfirmationViewModel_Factory(menuItemIdProvider, menuItemApiRequestProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  public static SubscriptionProductConfirmationViewModel newInstance(int menuItemId,
      MenuItemApiRequest menuItemApiRequest, AppRepository appRepository, ScreenNavigator screenNavigator) {
    return new SubscriptionProductConfirmationViewModel(menuItemId, menuItemApiRequest, appRepository, screenNavigator);
  }
}
