/*
 * Binds one CouponCardDetails to an info callback, turning it into a no-argument handler for that
 * card.
 */
package com.zalrozo.locale.feature.cart.cartMain

import com.zalrozo.locale.feature.cart.cartMain.components.models.CouponCardDetails

internal class CouponInfoAction(
    private val onInfoClicked: (CouponCardDetails) -> Unit,
    private val details: CouponCardDetails,
) : Function0<Unit> {
    override fun invoke() {
        onInfoClicked(details)
    }
}
