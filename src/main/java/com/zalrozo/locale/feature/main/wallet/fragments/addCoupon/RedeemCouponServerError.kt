/*
 * State carrying the server exception's message after a failed coupon redemption.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon

data class RedeemCouponServerError(
    val errorMessage: String,
) : RedeemCouponViewState()
