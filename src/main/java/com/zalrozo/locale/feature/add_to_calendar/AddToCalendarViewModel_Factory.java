/*
 * Creates AddToCalendarViewModel instances from four Providers. get() resolves the order ID, the
 * delivery group ID, the repository and the navigator at call time and passes them to newInstance,
 * which calls the constructor. Nothing is cached here, so each get() yields a new view model.
 */
package com.zalrozo.locale.feature.add_to_calendar;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddToCalendarViewModel_Factory implements Factory<AddToCalendarViewModel> {
  private final Provider<Integer> orderIdProvider;

  private final Provider<Integer> deliveryGroupIdProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public AddToCalendarViewModel_Factory(Provider<Integer> orderIdProvider,
      Provider<Integer> deliveryGroupIdProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.orderIdProvider = orderIdProvider;
    this.deliveryGroupIdProvider = deliveryGroupIdProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public AddToCalendarViewModel get() {
    // The two Integer values are unboxed into newInstance's int parameters. A null from either
    // provider throws NullPointerException before the view model is built.
    return newInstance(orderIdProvider.get(), deliveryGroupIdProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static AddToCalendarViewModel_Factory create(Provider<Integer> orderIdProvider,
      Provider<Integer> deliveryGroupIdProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new AddToCalendarViewModel_Factory(orderIdProvider, deliveryGroupIdProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  // Takes primitive ints, so both IDs must already be resolved. Callers that hold the values
  // directly can skip the Provider wrappers.
  public static AddToCalendarViewModel newInstance(int orderId, int deliveryGroupId,
      AppRepository appRepository, ScreenNavigator screenNavigator) {
    return new AddToCalendarViewModel(orderId, deliveryGroupId, appRepository, screenNavigator);
  }
}
