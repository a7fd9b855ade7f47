/*
 * Supplies CreditCardsViewModel objects by pulling an AppRepository, a CheckoutClientService and a
 * CoroutineDispatcher from three Providers and passing them to the view model constructor. The
 * providers are fixed at construction through create(). get() queries all three on each call, in
 * constructor-argument order, and builds a fresh view model every time, so any reuse has to come
 * from a provider wrapped around this one.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.screen.viewModel;

import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.feature.main.menu.credit_cards.core.services.CheckoutClientService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditCardsViewModel_Factory implements Factory<CreditCardsViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CheckoutClientService> checkoutClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreditCardsViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutClientService> checkoutClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.checkoutClientProvider = checkoutClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreditCardsViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are not queried and no view model is built.
    return newInstance(appRepositoryProvider.get(), checkoutClientProvider.get(), dispatcherProvider.get());
  }

  public static CreditCardsViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutClientService> checkoutClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreditCardsViewModel_Factory(appRepositoryProvider, checkoutClientProvider, dispatcherProvider);
  }

  public static CreditCardsViewModel newInstance(AppRepository appRepository,
      CheckoutClientService checkoutClient, CoroutineDispatcher dispatcher) {
    return new CreditCardsViewModel(appRepository, checkoutClient, dispatcher);
  }
}
