/*
 * Builds ItemCustomizationViewModel instances for Dagger from four providers: an AppRepository, a
 * ScreenNavigator, a PreferencesHelper and a CoroutineDispatcher. The constructor only stores the
 * providers. Each get() call reads every provider at that moment and passes the values, in that
 * fixed order, to newInstance, which calls the view model constructor. create is the static entry
 * that wiring code uses, as the component in this document does. newInstance lets callers that
 * already hold the four values skip the providers.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItemCustomizationViewModel_Factory implements Factory<ItemCustomizationViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ItemCustomizationViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ItemCustomizationViewModel get() {
    // The providers are read on every call rather than cached, so each get() builds a new view
    // model; whether the four dependencies are shared between view models depends only on the
    // providers passed in.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), preferencesHelperProvider.get(), dispatcherProvider.get());
  }

  public static ItemCustomizationViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ItemCustomizationViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, preferencesHelperProvider, dispatcherProvider);
  }

  public static ItemCustomizationViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, PreferencesHelper preferencesHelper,
      CoroutineDispatcher dispatcher) {
    return new ItemCustomizationViewModel(appRepository, screenNavigator, preferencesHelper, dispatcher);
  }
}
