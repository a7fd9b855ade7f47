/*
 * A callable object that passes each call to the view model's redirectToAddCoupons method.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class AddCouponsAction(
    private val viewModel: CartViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.redirectToAddCoupons()
    }
}
