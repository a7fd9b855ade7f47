/*
 * Callback that forwards each call to the view model's delivery time redirect.
 */
package com.zalrozo.locale.feature.pay

private class RedirectToChangeDeliveryTimeAction(
    private val viewModel: PaymentConfirmationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.redirectToChangeDeliveryTime()
    }
}
