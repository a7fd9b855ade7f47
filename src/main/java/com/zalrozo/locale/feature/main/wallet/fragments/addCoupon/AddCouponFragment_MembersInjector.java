/*
 * Fills the dependency fields of an AddCouponFragment. injectMembers takes one
 * ViewModelProvider.Factory from each of its two providers. The first is stored through the base
 * fragment's injector and the second goes into appViewModelFactory.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCouponFragment_MembersInjector implements MembersInjector<AddCouponFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public AddCouponFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<AddCouponFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new AddCouponFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddCouponFragment instance) {
    // The base-class field is set before the subclass field. Because the two providers are
    // separate, the two fields can end up holding different factory objects.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  /**
   * This is static so a component can assign the field directly with a factory it built itself,
   * bypassing the providers held by an injector instance.
   */
  public static void injectAppViewModelFactory(AddCouponFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
