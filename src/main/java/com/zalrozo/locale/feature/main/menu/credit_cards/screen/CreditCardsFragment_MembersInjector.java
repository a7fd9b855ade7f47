/*
 * Fills CreditCardsFragment's two view model factory fields from providers: the inherited field
 * through BaseFragment_MembersInjector, and appViewModelFactory directly. injectMembers reads each
 * provider when it is called, so an injection sees whatever the providers return at that moment.
 * The static injectAppViewModelFactory can also be called on its own, as
 * DaggerCreditCardsComponent does, without using the providers.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.screen;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardsFragment_MembersInjector implements MembersInjector<CreditCardsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public CreditCardsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<CreditCardsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new CreditCardsFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);}

  @Override
  public void injectMembers(CreditCardsFragment instance) {
    // The base field is set before appViewModelFactory, and neither provider's result is checked
    // for null here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectAppViewModelFactory(CreditCardsFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    // A plain field write, so appViewModelFactory must be visible to this class from the same
    // package.
    instance.appViewModelFactory = appViewModelFactory;
  }
}
