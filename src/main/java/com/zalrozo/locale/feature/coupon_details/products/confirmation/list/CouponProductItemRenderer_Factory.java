/*
 * Builds CouponProductItemRenderer instances around a view model supplied by a provider. get pulls
 * a view model on each call and passes it to newInstance, while create only stores the provider,
 * so no view model is requested until get runs.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.list;

import com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel.CouponDetailsProductsConfirmationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponProductItemRenderer_Factory implements Factory<CouponProductItemRenderer> {
  private final Provider<CouponDetailsProductsConfirmationViewModel> viewModelProvider;

  public CouponProductItemRenderer_Factory(
      Provider<CouponDetailsProductsConfirmationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CouponProductItemRenderer get() {
    return newInstance(viewModelProvider.get());
  }

  public static CouponProductItemRenderer_Factory create(
      Provider<CouponDetailsProductsConfirmationViewModel> viewModelProvider) {
    return new CouponProductItemRenderer_Factory(viewModelProvider);
  }

  // newInstance skips the provider entirely and suits callers that already hold a view model.
  public static CouponProductItemRenderer newInstance(
      CouponDetailsProductsConfirmationViewModel viewModel) {
    return new CouponProductItemRenderer(viewModel);
  }
}
