/*
 * Redeemed coupon fields for display; a missing name, details or image becomes an empty string.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon

data class RedeemCouponStateSuccess(
    val couponId: Int,
    val couponName: String,
    val couponDetails: String,
    val imageUrl: String,
) : RedeemCouponViewState()
