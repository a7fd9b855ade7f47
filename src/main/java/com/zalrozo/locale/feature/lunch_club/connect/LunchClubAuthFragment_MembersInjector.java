/*
 * Populates a LunchClubAuthFragment after it is created. injectMembers reads one value from each
 * of the three providers and assigns the base view-model factory, the PreferencesHelper and the
 * app view-model factory in that order. create and the constructor only store the providers, so no
 * dependency is resolved until injectMembers runs.
 */
package com.zalrozo.locale.feature.lunch_club.connect;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LunchClubAuthFragment_MembersInjector implements MembersInjector<LunchClubAuthFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public LunchClubAuthFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<LunchClubAuthFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new LunchClubAuthFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LunchClubAuthFragment instance) {
    // The inherited factory is set by the base fragment's own static injector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectPreferencesHelper(LunchClubAuthFragment instance,
      PreferencesHelper preferencesHelper) {
    // This is a direct assignment, so the fragment's preferencesHelper field must be visible in
    // this package; calling this method alone sets only that field.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppViewModelFactory(LunchClubAuthFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    // This factory is separate from the base viewModelFactory even though both have the same type,
    // because each comes from its own provider.
    instance.appViewModelFactory = appViewModelFactory;
  }
}
