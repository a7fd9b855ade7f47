/*
 * Binds one CouponCardDetails to a selection callback, so a no-argument click handler reports that
 * card.
 */
package com.zalrozo.locale.feature.cart.cartMain

import com.zalrozo.locale.feature.cart.cartMain.components.models.CouponCardDetails

internal class CouponCardSelectAction(
    private val onCardSelected: (CouponCardDetails) -> Unit,
    private val details: CouponCardDetails,
) : Function0<Unit> {
    override fun invoke() {
        // The details are fixed when the object is built, so each card needs its own instance.
        onCardSelected(details)
    }
}
