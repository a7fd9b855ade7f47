/*
 * A callable object that passes each call to the view model's redirectToCouponTab method.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class CouponTabAction(
    private val viewModel: CartViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.redirectToCouponTab()
    }
}
