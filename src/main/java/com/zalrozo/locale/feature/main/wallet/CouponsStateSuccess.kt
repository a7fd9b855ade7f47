/*
 * Success state with four separate CouponItem lists and an affiliate-membership flag; as a data
 * class, two states are equal only when all five fields match.
 */
package com.zalrozo.locale.feature.main.wallet

import com.zalrozo.locale.feature.main.wallet.list.CouponItem

data class CouponsStateSuccess(
    val userCoupons: List<CouponItem>,
    val couponsForRegisteredCustomers: List<CouponItem>,
    val couponsForNewCustomers: List<CouponItem>,
    val lunchClubCoupons: List<CouponItem>,
    val affiliateMembership: Boolean
) : CouponsViewState()
