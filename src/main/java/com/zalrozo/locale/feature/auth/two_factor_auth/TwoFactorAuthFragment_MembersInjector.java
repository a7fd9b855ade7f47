/*
 * Fills three fields of a TwoFactorAuthFragment from providers. injectMembers sets the base
 * fragment's view model factory, then the auth type string, then the fragment's own app view model
 * factory, and it calls each provider's get once per call. The static inject methods each write
 * one field directly, so a caller can set the fields without building an injector.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.auth.two_factor_auth.di.AuthTypeQualifier;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwoFactorAuthFragment_MembersInjector implements MembersInjector<TwoFactorAuthFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<String> authTypeProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public TwoFactorAuthFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<String> authTypeProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authTypeProvider = authTypeProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<TwoFactorAuthFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<String> authTypeProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new TwoFactorAuthFragment_MembersInjector(viewModelFactoryProvider, authTypeProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TwoFactorAuthFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthType(instance, authTypeProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  // The qualifier with key auth_type tells Dagger which String binding feeds this field, keeping
  // it apart from other String values.
  @AuthTypeQualifier("auth_type")
  public static void injectAuthType(TwoFactorAuthFragment instance, String authType) {
    // Writes the field directly, so the field must stay visible to this package and cannot be
    // private.
    instance.authType = authType;
  }

  public static void injectAppViewModelFactory(TwoFactorAuthFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
