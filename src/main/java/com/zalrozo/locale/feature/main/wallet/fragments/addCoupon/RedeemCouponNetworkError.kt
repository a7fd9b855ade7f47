/*
 * State published when coupon redemption fails with a NetworkException.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon

object RedeemCouponNetworkError : RedeemCouponViewState()
