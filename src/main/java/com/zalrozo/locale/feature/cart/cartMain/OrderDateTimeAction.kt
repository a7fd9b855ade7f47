/*
 * A callable object that passes each call to the view model's startOrderDateTimeScreen method.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class OrderDateTimeAction(
    private val viewModel: CartViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.startOrderDateTimeScreen()
    }
}
