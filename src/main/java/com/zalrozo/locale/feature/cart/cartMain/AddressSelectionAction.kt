/*
 * A callable object that passes each call to the view model's handleAddressSelection method.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class AddressSelectionAction(
    private val viewModel: CartViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.handleAddressSelection()
    }
}
