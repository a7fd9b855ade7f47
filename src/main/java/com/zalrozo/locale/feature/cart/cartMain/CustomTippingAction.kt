/*
 * A callable object that passes each call to the view model's redirectToCustomTipping method.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class CustomTippingAction(
    private val viewModel: CartViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.redirectToCustomTipping()
    }
}
