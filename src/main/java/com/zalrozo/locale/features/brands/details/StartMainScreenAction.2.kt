package com.zalrozo.locale.features.brands.details

/**
 * A no-arg callback; each invoke asks the view model for the main screen.
 */
private class StartMainScreenAction(private val viewModel: BrandDetailsViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.startMainScreen()
    }
}
