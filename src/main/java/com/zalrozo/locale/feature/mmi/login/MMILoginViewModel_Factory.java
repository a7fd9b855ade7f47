/*
 * Builds MMILoginViewModel instances from five providers that are stored at construction. Each
 * get() pulls one value from every provider and passes them to newInstance, which calls the view
 * model's constructor in the same argument order. Nothing is cached, so every get() creates a new
 * view model and asks every provider again.
 */
package com.zalrozo.locale.feature.mmi.login;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.feature.mmi.data.service.MMIService;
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
public final class MMILoginViewModel_Factory implements Factory<MMILoginViewModel> {
  private final Provider<MMIService> mmiServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PaymentLoadingService> paymentLoadingServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Providers are stored as given, with no null checks, so a null provider fails only when get()
  // calls it.
  public MMILoginViewModel_Factory(Provider<MMIService> mmiServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PaymentLoadingService> paymentLoadingServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.mmiServiceProvider = mmiServiceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.paymentLoadingServiceProvider = paymentLoadingServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MMILoginViewModel get() {
    // Providers are read left to right, mmiService first and dispatcher last; if any get() throws,
    // no view model is created and the providers after it are not called.
    return newInstance(mmiServiceProvider.get(), screenNavigatorProvider.get(), appRepositoryProvider.get(), paymentLoadingServiceProvider.get(), dispatcherProvider.get());
  }

  // Equivalent to the constructor; DaggerMMILoginComponent calls it and passes some providers
  // through raw casts.
  public static MMILoginViewModel_Factory create(Provider<MMIService> mmiServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PaymentLoadingService> paymentLoadingServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MMILoginViewModel_Factory(mmiServiceProvider, screenNavigatorProvider, appRepositoryProvider, paymentLoadingServiceProvider, dispatcherProvider);
  }

  // Lets code that already holds the five values build the view model without going through
  // providers.
  public static MMILoginViewModel newInstance(MMIService mmiService,
      ScreenNavigator screenNavigator, AppRepository appRepository,
      PaymentLoadingService paymentLoadingService, CoroutineDispatcher dispatcher) {
    return new MMILoginViewModel(mmiService, screenNavigator, appRepository, paymentLoadingService, dispatcher);
  }
}
