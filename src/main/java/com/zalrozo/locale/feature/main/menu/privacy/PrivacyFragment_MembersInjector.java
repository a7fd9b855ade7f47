/*
 * Fills the injectable fields of a PrivacyFragment: a view model factory declared on its base
 * fragment, a preferences helper, and a second view model factory held in appViewModelFactory. The
 * providers are stored at construction and resolved only when injectMembers runs. The static
 * inject methods let other code set a single field directly with a ready value.
 */
package com.zalrozo.locale.feature.main.menu.privacy;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyFragment_MembersInjector implements MembersInjector<PrivacyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Has the same type as viewModelFactoryProvider but is kept separate, so the two fields may
   * receive different factory objects.
   */
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public PrivacyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new PrivacyFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyFragment instance) {
    // The base-class field is set first through the base fragment's injector, then the fields
    // declared on PrivacyFragment. Each provider is queried once per injectMembers call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectPreferencesHelper(PrivacyFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppViewModelFactory(PrivacyFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
