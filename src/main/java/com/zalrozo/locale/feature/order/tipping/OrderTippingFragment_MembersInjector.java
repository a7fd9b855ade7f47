/*
 * Fills the injectable fields of an OrderTippingFragment for Dagger. injectMembers first sets the
 * base fragment's view model factory through BaseFragment_MembersInjector. It then sets the
 * fragment's own preferences helper and app view model factory through this class's static
 * helpers, which can also be called on their own.
 */
package com.zalrozo.locale.feature.order.tipping;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTippingFragment_MembersInjector implements MembersInjector<OrderTippingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Has the same type as viewModelFactoryProvider, so only the constructor argument position keeps
   * the two apart. Swapping the arguments would still compile and would silently cross the two
   * factories.
   */
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public OrderTippingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<OrderTippingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new OrderTippingFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderTippingFragment instance) {
    // Every injectMembers call asks each provider for a value again, so whether the fragment
    // receives shared or fresh objects depends on how those providers are scoped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectPreferencesHelper(OrderTippingFragment instance,
      PreferencesHelper preferencesHelper) {
    // Assigns the field directly, so preferencesHelper and appViewModelFactory must stay visible
    // from this package rather than private.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppViewModelFactory(OrderTippingFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
