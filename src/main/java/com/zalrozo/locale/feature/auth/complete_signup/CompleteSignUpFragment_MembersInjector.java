/*
 * Fills the three injected fields of CompleteSignUpFragment from providers. injectMembers pulls
 * one value from each provider per call, in a fixed order: the base fragment's view model factory,
 * then the preferences helper, then the screen's own view model factory. The static injectors
 * write the fields directly, so a component that already holds the values can call them without
 * providers. The target fields must stay reachable from this package.
 */
package com.zalrozo.locale.feature.auth.complete_signup;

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
public final class CompleteSignUpFragment_MembersInjector implements MembersInjector<CompleteSignUpFragment> {
  // Feeds the field declared on the base fragment, not on CompleteSignUpFragment itself.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public CompleteSignUpFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<CompleteSignUpFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new CompleteSignUpFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CompleteSignUpFragment instance) {
    // The base fragment's field is set before the subclass fields. Each provider's get runs once
    // per injection, so a provider that creates new objects gives this fragment one fresh instance
    // of each.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectPreferencesHelper(CompleteSignUpFragment instance,
      PreferencesHelper preferencesHelper) {
    // A plain field write with no null check, so a null argument is stored as is.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppViewModelFactory(CompleteSignUpFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
