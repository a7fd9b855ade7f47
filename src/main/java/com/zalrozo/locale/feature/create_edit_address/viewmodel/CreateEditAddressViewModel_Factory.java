/*
 * Builds CreateEditAddressViewModel for Dagger from five providers: an edit-address id, two launch
 * flags, the app repository and the screen navigator. get() resolves every provider in constructor
 * order and hands the values to newInstance(). No caching happens here, so each get() creates a
 * new view model unless a wrapper such as DoubleCheck memoizes this factory, as the address
 * component does. create() mirrors the constructor for static wiring.
 */
package com.zalrozo.locale.feature.create_edit_address.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateEditAddressViewModel_Factory implements Factory<CreateEditAddressViewModel> {
  /**
   * These fields hold providers rather than values, so each input is read only when get() runs.
   */
  private final Provider<Integer> editAddressIdProvider;

  private final Provider<Boolean> isLaunchedToSelectAddressProvider;

  private final Provider<Boolean> isLaunchedToSaveDeliverHereAddressProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public CreateEditAddressViewModel_Factory(Provider<Integer> editAddressIdProvider,
      Provider<Boolean> isLaunchedToSelectAddressProvider,
      Provider<Boolean> isLaunchedToSaveDeliverHereAddressProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.editAddressIdProvider = editAddressIdProvider;
    this.isLaunchedToSelectAddressProvider = isLaunchedToSelectAddressProvider;
    this.isLaunchedToSaveDeliverHereAddressProvider = isLaunchedToSaveDeliverHereAddressProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public CreateEditAddressViewModel get() {
    // Reads all five providers in argument order on each call. Null Integer or Boolean values from
    // nullable instance providers pass through unchanged to the constructor.
    return newInstance(editAddressIdProvider.get(), isLaunchedToSelectAddressProvider.get(), isLaunchedToSaveDeliverHereAddressProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static CreateEditAddressViewModel_Factory create(
      Provider<Integer> editAddressIdProvider,
      Provider<Boolean> isLaunchedToSelectAddressProvider,
      Provider<Boolean> isLaunchedToSaveDeliverHereAddressProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CreateEditAddressViewModel_Factory(editAddressIdProvider, isLaunchedToSelectAddressProvider, isLaunchedToSaveDeliverHereAddressProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  /**
   * Constructs the view model directly from already-resolved values, bypassing the providers.
   */
  public static CreateEditAddressViewModel newInstance(Integer editAddressIdParam,
      Boolean isLaunchedToSelectAddressParam, Boolean isLaunchedToSaveDeliverHereAddressParam,
      AppRepository appRepository, ScreenNavigator screenNavigator) {
    return new CreateEditAddressViewModel(editAddressIdParam, isLaunchedToSelectAddressParam, isLaunchedToSaveDeliverHereAddressParam, appRepository, screenNavigator);
  }
}
