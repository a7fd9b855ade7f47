/*
 * Fills the injected fields of a SignUpFragment from two Providers of ViewModelProvider.Factory.
 * injectMembers first sets the field handled by the base fragment's injector and then the
 * fragment's own appViewModelFactory, so both factories are in place once it returns. The two
 * providers share one type, so only the constructor's argument order tells them apart.
 */
package com.zalrozo.locale.feature.auth.signup;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public SignUpFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new SignUpFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Delegates to the base-class injector for the view model factory field declared there instead
    // of writing that field here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  /**
   * Static, so other code can set just this one field; it stores the value exactly as given, null
   * included.
   */
  public static void injectAppViewModelFactory(SignUpFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
