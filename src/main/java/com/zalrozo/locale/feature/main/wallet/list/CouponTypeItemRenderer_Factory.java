/*
 * Creates CouponTypeItemRenderer objects from a WalletViewModel provider. get() resolves the view
 * model and passes it to newInstance, which can also be called with a ready view model.
 */
package com.zalrozo.locale.feature.main.wallet.list;

import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponTypeItemRenderer_Factory implements Factory<CouponTypeItemRenderer> {
  private final Provider<WalletViewModel> viewModelProvider;

  public CouponTypeItemRenderer_Factory(Provider<WalletViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CouponTypeItemRenderer get() {
    // Each get() gives a new renderer, and the provider alone decides whether the view model is
    // shared.
    return newInstance(viewModelProvider.get());
  }

  public static CouponTypeItemRenderer_Factory create(Provider<WalletViewModel> viewModelProvider) {
    return new CouponTypeItemRenderer_Factory(viewModelProvider);
  }

  public static CouponTypeItemRenderer newInstance(WalletViewModel viewModel) {
    return new CouponTypeItemRenderer(viewModel);
  }
}
