/*
 * Creates CouponItemRenderer objects, each given the WalletViewModel its provider returns when
 * get() runs. create wraps the provider, and newInstance calls the constructor directly.
 */
package com.zalrozo.locale.feature.main.wallet.list;

import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponItemRenderer_Factory implements Factory<CouponItemRenderer> {
  private final Provider<WalletViewModel> viewModelProvider;

  public CouponItemRenderer_Factory(Provider<WalletViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CouponItemRenderer get() {
    // Nothing is cached here; whether renderers share one view model depends only on the provider.
    return newInstance(viewModelProvider.get());
  }

  public static CouponItemRenderer_Factory create(Provider<WalletViewModel> viewModelProvider) {
    return new CouponItemRenderer_Factory(viewModelProvider);
  }

  public static CouponItemRenderer newInstance(WalletViewModel viewModel) {
    return new CouponItemRenderer(viewModel);
  }
}
