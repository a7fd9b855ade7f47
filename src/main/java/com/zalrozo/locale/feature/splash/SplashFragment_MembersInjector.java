/*
 * Fills a SplashFragment's injected fields from providers. injectMembers() reads each provider
 * once per call. It first assigns the view-model factory declared by the base fragment, then the
 * preferences helper, then the fragment's own view-model factory. The static inject methods each
 * write one field and can be called with ready values, as DaggerSplashComponent does without any
 * providers.
 */
package com.zalrozo.locale.feature.splash;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * A separate provider from viewModelFactoryProvider, so the two fragment fields may hold
   * different factory objects.
   */
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public SplashFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new SplashFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectPreferencesHelper(SplashFragment instance,
      PreferencesHelper preferencesHelper) {
    // Assigns the field directly with no null check, so whatever value is passed, null included,
    // is stored as is.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppViewModelFactory(SplashFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
