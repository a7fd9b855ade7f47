/*
 * Builds PaymentConfirmationViewModel objects for dependency injection by holding one Provider for
 * each of the six constructor arguments. The constructor or the static create method stores the
 * providers, and each get() resolves all six in constructor-argument order and passes them to
 * newInstance, which calls the view model constructor. The only state is the six final provider
 * fields, and get() always constructs a new view model, so no instance is reused here. In the
 * payment confirmation component these providers are filled with concrete infrastructure classes
 * through raw casts, and the dispatcher is the default one.
 */
package com.zalrozo.locale.feature.pay;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.payService.PaymentService;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.feature.main.menu.credit_cards.core.services.CheckoutClientService;
import com.zalrozo.locale.feature.pay.core.PaymentLoadingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentConfirmationViewModel_Factory implements Factory<PaymentConfirmationViewModel> {
  private final Provider<CheckoutClientService> checkoutServiceProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<PaymentLoadingService> paymentLoadingServiceProvider;

  // Supplies the CoroutineDispatcher passed as the last constructor argument; which dispatcher
  // arrives is decided by whoever builds this factory.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PaymentConfirmationViewModel_Factory(
      Provider<CheckoutClientService> checkoutServiceProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<PaymentLoadingService> paymentLoadingServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.paymentLoadingServiceProvider = paymentLoadingServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentConfirmationViewModel get() {
    // Every provider is asked again on each call; whether it returns a fresh or shared object
    // depends on that provider, not on this method.
    return newInstance(checkoutServiceProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get(), paymentServiceProvider.get(), paymentLoadingServiceProvider.get(), dispatcherProvider.get());
  }

  public static PaymentConfirmationViewModel_Factory create(
      Provider<CheckoutClientService> checkoutServiceProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<PaymentLoadingService> paymentLoadingServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // No null checks happen here, so a null provider only fails later, when get() dereferences it.
    return new PaymentConfirmationViewModel_Factory(checkoutServiceProvider, appRepositoryProvider, screenNavigatorProvider, paymentServiceProvider, paymentLoadingServiceProvider, dispatcherProvider);
  }

  public static PaymentConfirmationViewModel newInstance(CheckoutClientService checkoutService,
      AppRepository appRepository, ScreenNavigator screenNavigator,
      PaymentService paymentService, PaymentLoadingService paymentLoadingService,
      CoroutineDispatcher dispatcher) {
    // Skips providers entirely, so callers that already hold all six dependencies can build the
    // view model without wrapping them.
    return new PaymentConfirmationViewModel(checkoutService, appRepository, screenNavigator, paymentService, paymentLoadingService, dispatcher);
  }
}
