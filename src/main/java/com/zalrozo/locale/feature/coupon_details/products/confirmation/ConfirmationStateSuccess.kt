/*
 * Confirmation state holding the coupon's name, image URL, total, applied discount text and
 * product items for display.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation

import com.zalrozo.locale.feature.coupon_details.products.confirmation.list.CouponProductItem

data class ConfirmationStateSuccess(
    val couponName: String,
    val couponImgUrl: String,
    val total: Double,
    val appliedDiscount: String,
    val couponProductItems: List<CouponProductItem>,
) : ConfirmationViewState()
