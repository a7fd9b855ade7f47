/*
 * Creates DietaryProfileViewModel instances from three providers: an app repository, a preferences
 * helper and a coroutine dispatcher. The providers are kept from construction. get resolves them
 * and passes the results to newInstance, which calls the constructor.
 */
package com.zalrozo.locale.feature.main.menu.dietary.profile.screen.viewModel;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DietaryProfileViewModel_Factory implements Factory<DietaryProfileViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DietaryProfileViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolves the providers in constructor-argument order on every call and returns a new view
  // model each time, so sharing one instance needs a caching wrapper around this factory.
  @Override
  public DietaryProfileViewModel get() {
    return newInstance(appRepositoryProvider.get(), preferencesHelperProvider.get(), dispatcherProvider.get());
  }

  public static DietaryProfileViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DietaryProfileViewModel_Factory(appRepositoryProvider, preferencesHelperProvider, dispatcherProvider);
  }

  // Lets callers build the view model from ready values without going through providers.
  public static DietaryProfileViewModel newInstance(AppRepository appRepository,
      PreferencesHelper preferencesHelper, CoroutineDispatcher dispatcher) {
    return new DietaryProfileViewModel(appRepository, preferencesHelper, dispatcher);
  }
}
