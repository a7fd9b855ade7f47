/*
 * Sets the dependencies of LunchClubVerificationFragment after it is constructed. The three
 * providers are stored at creation, and injectMembers reads each one once per call. It passes the
 * values to static setters that write straight into the fragment's fields. The view model factory
 * belongs to the base fragment and is set through that class's own injector before the two fields
 * declared on this fragment.
 */
package com.zalrozo.locale.feature.lunch_club.verification;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LunchClubVerificationFragment_MembersInjector implements MembersInjector<LunchClubVerificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public LunchClubVerificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<LunchClubVerificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new LunchClubVerificationFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LunchClubVerificationFragment instance) {
    // Each provider's get runs again on every injection, so whether two fragments share an object
    // depends on the provider, not on this class.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectPreferencesHelper(LunchClubVerificationFragment instance,
      PreferencesHelper preferencesHelper) {
    // Direct assignment means preferencesHelper and appViewModelFactory in the fragment must not
    // be private, or this class no longer compiles.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppViewModelFactory(LunchClubVerificationFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
