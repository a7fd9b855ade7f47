/*
 * Sets the two view model factory fields of a SavedAddressesFragment from providers. injectMembers
 * resolves both providers on each call and assigns the base class factory before the fragment's
 * own appViewModelFactory.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.screen;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MembersInjector implementation for SavedAddressesFragment.
 */
public final class SavedAddressesFragment_MembersInjector implements MembersInjector<SavedAddressesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public SavedAddressesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<SavedAddressesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new SavedAddressesFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavedAddressesFragment instance) {
    // Each injection asks the providers again, so whether the two fields share one factory object
    // depends only on what the providers return.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  /**
   * Static so a component can assign an already built factory without any provider; it writes the
   * field directly, so that field must stay visible to this package.
   */
  public static void injectAppViewModelFactory(SavedAddressesFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
