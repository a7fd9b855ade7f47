/*
 * Callback that forwards each call to the view model's edit address redirect.
 */
package com.zalrozo.locale.feature.pay

private class RedirectToEditAddressAction(
    private val viewModel: PaymentConfirmationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.redirectToEditAddress()
    }
}
