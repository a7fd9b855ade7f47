/*
 * Creates CartViewModel instances from six providers covering the repository, preferences helper,
 * screen navigator, MMIService, payment loading service and a coroutine dispatcher. The
 * constructor and create only store the providers, so nothing is resolved until get runs; each get
 * then reads every provider once, in declaration order, and passes the values to newInstance,
 * which calls the CartViewModel constructor and returns a new instance each time.
 */
package com.zalrozo.locale.feature.cart.cartMain;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.feature.mmi.data.service.MMIService;
import com.zalrozo.locale.feature.pay.core.PaymentLoadingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<MMIService> mmiServiceProvider;

  private final Provider<PaymentLoadingService> paymentLoadingServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CartViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<MMIService> mmiServiceProvider,
      Provider<PaymentLoadingService> paymentLoadingServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.mmiServiceProvider = mmiServiceProvider;
    this.paymentLoadingServiceProvider = paymentLoadingServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CartViewModel get() {
    // Each get re-reads all six providers, so whether two view models share a dependency depends
    // only on how that provider caches, not on this factory.
    return newInstance(appRepositoryProvider.get(), preferencesHelperProvider.get(), screenNavigatorProvider.get(), mmiServiceProvider.get(), paymentLoadingServiceProvider.get(), dispatcherProvider.get());
  }

  public static CartViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<MMIService> mmiServiceProvider,
      Provider<PaymentLoadingService> paymentLoadingServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CartViewModel_Factory(appRepositoryProvider, preferencesHelperProvider, screenNavigatorProvider, mmiServiceProvider, paymentLoadingServiceProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold the six values; it does no null checks, so any null
   * argument is passed straight to the constructor.
   */
  public static CartViewModel newInstance(AppRepository appRepository,
      PreferencesHelper preferencesHelper, ScreenNavigator screenNavigator, MMIService mmiService,
      PaymentLoadingService paymentLoadingService, CoroutineDispatcher dispatcher) {
    return new CartViewModel(appRepository, preferencesHelper, screenNavigator, mmiService, paymentLoadingService, dispatcher);
  }
}
