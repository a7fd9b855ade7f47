/*
 * Wraps a no-argument callback, so each call on this object calls that callback directly.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class ViewAllCouponsAction(
    private val onViewAllCouponsSelected: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onViewAllCouponsSelected()
    }
}
