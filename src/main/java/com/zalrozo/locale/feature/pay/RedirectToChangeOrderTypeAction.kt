/*
 * Callback that forwards each call to the view model's order type redirect.
 */
package com.zalrozo.locale.feature.pay

private class RedirectToChangeOrderTypeAction(
    private val viewModel: PaymentConfirmationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.redirectToChangeOrderType()
    }
}
