/*
 * Builds AccountItemRenderer instances for Dagger: the factory keeps a Provider of
 * MergeDuplicatedAccountsViewModel, and each get() takes one view model from it and passes it to
 * the renderer's constructor through newInstance.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.list;

import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel.MergeDuplicatedAccountsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountItemRenderer_Factory implements Factory<AccountItemRenderer> {
  private final Provider<MergeDuplicatedAccountsViewModel> viewModelProvider;

  public AccountItemRenderer_Factory(Provider<MergeDuplicatedAccountsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AccountItemRenderer get() {
    // The provider is asked again on every call, so whether renderers share a view model depends
    // on that provider's scope, not on this factory.
    return newInstance(viewModelProvider.get());
  }

  public static AccountItemRenderer_Factory create(
      Provider<MergeDuplicatedAccountsViewModel> viewModelProvider) {
    return new AccountItemRenderer_Factory(viewModelProvider);
  }

  public static AccountItemRenderer newInstance(MergeDuplicatedAccountsViewModel viewModel) {
    return new AccountItemRenderer(viewModel);
  }
}
