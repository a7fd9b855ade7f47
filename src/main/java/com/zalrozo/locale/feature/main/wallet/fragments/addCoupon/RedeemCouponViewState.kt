/*
 * Sealed parent of the five states the view model posts during coupon redemption.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon

sealed class RedeemCouponViewState
