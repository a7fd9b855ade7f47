/*
 * Wrapper holding the selected-coupon row binding, created once per view by
 * SelectedCouponItemRenderer.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.list

import com.zalrozo.locale.feature.coupon_details.products.confirmation.databinding.SelectedCouponItemBinding

class SelectedCouponItemViewBinder(
    private val binding: SelectedCouponItemBinding) {

  fun bind(SelectedCouponItem: SelectedCouponItem) {
  }
}
