/*
 * Wraps the view model's main-screen navigation as a plain no-argument callback.
 */
package com.zalrozo.locale.features.brands.details

internal class DisclaimerStartMainScreen(
    private val viewModel: BrandDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.startMainScreen()
    }

}
