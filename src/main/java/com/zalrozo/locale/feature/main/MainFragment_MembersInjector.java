/*
 * Fills the injected fields of MainFragment from three providers. injectMembers gets one value
 * from each provider per call and assigns the base view-model factory through the base fragment's
 * injector, then the app view-model factory and the preferences helper through the static setters
 * here. Those static setters can also be called directly by a component that already holds the
 * values.
 */
package com.zalrozo.locale.feature.main;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MainFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Two separate providers of the same type feed the base-class factory and appViewModelFactory,
    // so the fragment may hold different factories in the two fields.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectAppViewModelFactory(MainFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    // The field is assigned directly, so it must be visible from this package; no null check is
    // made, and a null provider value is stored as is.
    instance.appViewModelFactory = appViewModelFactory;
  }

  public static void injectPreferencesHelper(MainFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
