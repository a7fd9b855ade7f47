/*
 * State for failures raised as UnknownException, holding that exception's message text.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon

data class RedeemCouponUnknownError(
    val errorMessage: String?,
) : RedeemCouponViewState()
