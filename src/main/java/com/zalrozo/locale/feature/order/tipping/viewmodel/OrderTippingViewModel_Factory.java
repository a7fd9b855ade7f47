/*
 * Builds an OrderTippingViewModel from eight providers. create only stores the providers and calls
 * none of them. Each get then calls every provider once, in field order, and passes the results to
 * newInstance, so every get returns a new view model with freshly fetched dependencies. A
 * component can therefore wire this factory before any dependency exists and resolve them only
 * when a view model is needed.
 */
package com.zalrozo.locale.feature.order.tipping.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.payService.PaymentService;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.feature.main.menu.credit_cards.core.services.CheckoutClientService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTippingViewModel_Factory implements Factory<OrderTippingViewModel> {
  private final Provider<Integer> orderIdProvider;

  private final Provider<Integer> deliveryGroupIdProvider;

  private final Provider<Boolean> isLaunchedForTippingProvider;

  private final Provider<Boolean> isLaunchedForReviewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CheckoutClientService> checkoutServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public OrderTippingViewModel_Factory(Provider<Integer> orderIdProvider,
      Provider<Integer> deliveryGroupIdProvider, Provider<Boolean> isLaunchedForTippingProvider,
      Provider<Boolean> isLaunchedForReviewProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutClientService> checkoutServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.orderIdProvider = orderIdProvider;
    this.deliveryGroupIdProvider = deliveryGroupIdProvider;
    this.isLaunchedForTippingProvider = isLaunchedForTippingProvider;
    this.isLaunchedForReviewProvider = isLaunchedForReviewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public OrderTippingViewModel get() {
    // Because each provider is called afresh, a provider that does not cache, such as the per-call
    // repository lookup in DaggerOrderTippingComponent, is asked again for every view model built.
    // The Boolean results are unboxed into newInstance's primitive parameters, so a provider
    // returning null throws NullPointerException here. Null Integer ids stay boxed and pass
    // through.
    return newInstance(orderIdProvider.get(), deliveryGroupIdProvider.get(), isLaunchedForTippingProvider.get(), isLaunchedForReviewProvider.get(), appRepositoryProvider.get(), checkoutServiceProvider.get(), paymentServiceProvider.get(), screenNavigatorProvider.get());
  }

  /**
   * Only stores the providers; no provider is called until get, which lets the component build
   * this factory before its dependencies exist.
   */
  public static OrderTippingViewModel_Factory create(Provider<Integer> orderIdProvider,
      Provider<Integer> deliveryGroupIdProvider,
      Provider<Boolean> isLaunchedForTippingProvider,
      Provider<Boolean> isLaunchedForReviewProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutClientService> checkoutServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new OrderTippingViewModel_Factory(orderIdProvider, deliveryGroupIdProvider, isLaunchedForTippingProvider, isLaunchedForReviewProvider, appRepositoryProvider, checkoutServiceProvider, paymentServiceProvider, screenNavigatorProvider);
  }

  /**
   * Usable without providers. The ids stay Integer so a missing id can be null, while both flags
   * must be concrete primitive values.
   */
  public static OrderTippingViewModel newInstance(Integer orderId, Integer deliveryGroupId,
      boolean isLaunchedForTipping, boolean isLaunchedForReview, AppRepository appRepository,
      CheckoutClientService checkoutService, PaymentService paymentService,
      ScreenNavigator screenNavigator) {
    return new OrderTippingViewModel(orderId, deliveryGroupId, isLaunchedForTipping, isLaunchedForReview, appRepository, checkoutService, paymentService, screenNavigator);
  }
}
