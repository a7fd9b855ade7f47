/*
 * Callback that asks the fragment's view model to start the main screen.
 */
package com.zalrozo.locale.features.brands.details

internal class NotAvailableStartMainScreen(
    private val fragment: BrandDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.startMainScreen()
    }

}
