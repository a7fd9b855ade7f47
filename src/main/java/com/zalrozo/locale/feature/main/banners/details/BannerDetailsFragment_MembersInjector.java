/*
 * Fills the two view-model factory fields of a BannerDetailsFragment from two stored providers.
 * The constructor and create only keep the providers. Values are fetched when injectMembers runs,
 * once per provider per call, with the inherited factory set first through the base fragment's
 * injector.
 */
package com.zalrozo.locale.feature.main.banners.details;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerDetailsFragment_MembersInjector implements MembersInjector<BannerDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public BannerDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<BannerDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new BannerDetailsFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BannerDetailsFragment instance) {
    // The inherited factory field is written through the base class's injector rather than
    // assigned directly here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A separate provider feeds this field, so it may hold a different factory than
    // viewModelFactory.
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectAppViewModelFactory(BannerDetailsFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
