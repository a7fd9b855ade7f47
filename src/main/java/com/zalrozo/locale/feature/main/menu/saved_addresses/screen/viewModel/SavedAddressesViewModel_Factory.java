/*
 * Builds SavedAddressesViewModel from four providers: repository, screen navigator, affiliate
 * service and coroutine dispatcher. create stores the providers, and each get resolves all four
 * and hands them to newInstance, which calls the constructor. Nothing is cached, so every get
 * yields a new view model; a component that wants one shared instance must wrap this factory, as
 * the saved addresses component does with DoubleCheck.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.screen.viewModel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.repository.localeAffiliate.service.LocaleAffiliateService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for {@link SavedAddressesViewModel}.
 */
public final class SavedAddressesViewModel_Factory implements Factory<SavedAddressesViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ScreenNavigator> screenNavigatorProvider;
  private final Provider<LocaleAffiliateService> affiliateServiceProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SavedAddressesViewModel_Factory(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocaleAffiliateService> affiliateServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.affiliateServiceProvider = affiliateServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SavedAddressesViewModel get() {
    // Providers are resolved in constructor argument order, and one that throws stops the build
    // before any view model is created.
    return newInstance(
        appRepositoryProvider.get(),
        screenNavigatorProvider.get(),
        affiliateServiceProvider.get(),
        dispatcherProvider.get());
  }

  public static SavedAddressesViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocaleAffiliateService> affiliateServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SavedAddressesViewModel_Factory(
        appRepositoryProvider,
        screenNavigatorProvider,
        affiliateServiceProvider,
        dispatcherProvider);
  }

  public static SavedAddressesViewModel newInstance(
      AppRepository appRepository,
      ScreenNavigator screenNavigator,
      LocaleAffiliateService affiliateService,
      CoroutineDispatcher dispatcher) {
    // Argument order must match the SavedAddressesViewModel constructor; the dispatcher is
    // whichever one the caller supplies, the default dispatcher in the saved addresses component.
    return new SavedAddressesViewModel(appRepository,
        screenNavigator, affiliateService, dispatcher);
  }
}
