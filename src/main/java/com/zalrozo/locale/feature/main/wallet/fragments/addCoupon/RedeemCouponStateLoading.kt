/*
 * State published at the start of each redeem request, before any result.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon

object RedeemCouponStateLoading : RedeemCouponViewState()
