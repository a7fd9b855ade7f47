/*
 * Fills the injectable fields of a DeleteAccountFragment from two ViewModelProvider.Factory
 * providers. injectMembers first sets the base fragment's view model factory through
 * BaseFragment_MembersInjector, then this fragment's own appViewModelFactory field. Both providers
 * have the same type, so constructor argument order alone decides which factory goes into which
 * field.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public DeleteAccountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new DeleteAccountFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);}

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Assigns the field directly, so appViewModelFactory must not be private for this class to
    // compile.
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  /**
   * Static so a factory that is already in hand can be set without going through a provider.
   */
  public static void injectAppViewModelFactory(DeleteAccountFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
