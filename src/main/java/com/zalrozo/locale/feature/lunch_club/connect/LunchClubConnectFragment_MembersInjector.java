/*
 * Sets up a LunchClubConnectFragment's dependencies. create wraps three providers, and each
 * injectMembers call pulls a value from each and writes it into the fragment: the inherited
 * view-model factory first, then the PreferencesHelper and the app view-model factory. The static
 * inject methods let callers set one field without touching the other two.
 */
package com.zalrozo.locale.feature.lunch_club.connect;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LunchClubConnectFragment_MembersInjector implements MembersInjector<LunchClubConnectFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public LunchClubConnectFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<LunchClubConnectFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new LunchClubConnectFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LunchClubConnectFragment instance) {
    // Uses the base fragment's static injector for the inherited field; the next two fields are
    // set through this class's own setters.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectPreferencesHelper(LunchClubConnectFragment instance,
      PreferencesHelper preferencesHelper) {
    // There is no null check, so whatever the provider returned is stored directly in the
    // package-visible field.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppViewModelFactory(LunchClubConnectFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    // This factory has the same type as the base view-model factory but comes from a separate
    // provider, so the two can differ.
    instance.appViewModelFactory = appViewModelFactory;
  }
}
