/*
 * Dagger Factory that creates a ForceUpdateViewModel from three providers for AppRepository,
 * ScreenNavigator and PreferencesHelper. create only stores the providers; get pulls one value
 * from each and passes them to newInstance, which calls the constructor directly.
 * DaggerForceUpdateComponent wraps this factory in DoubleCheck, so there get runs once per
 * component.
 */
package com.zalrozo.feature.force_update.viewmodel;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForceUpdateViewModel_Factory implements Factory<ForceUpdateViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ForceUpdateViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    // Arguments are evaluated left to right, so if the ScreenNavigator provider throws,
    // PreferencesHelper is never requested and no view model is built.
    return newInstance(appRepositoryProvider.get(), screenNavigatorProvider.get(), preferencesHelperProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ForceUpdateViewModel_Factory(appRepositoryProvider, screenNavigatorProvider, preferencesHelperProvider);
  }

  public static ForceUpdateViewModel newInstance(AppRepository appRepository,
      ScreenNavigator screenNavigator, PreferencesHelper preferencesHelper) {
    return new ForceUpdateViewModel(appRepository, screenNavigator, preferencesHelper);
  }
}
