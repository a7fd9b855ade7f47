/*
 * A callable object that passes each call to the view model's redirectToSideMenu method.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class SideMenuAction(
    private val viewModel: CartViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.redirectToSideMenu()
    }
}
