/*
 * Starts the search screen through the given view model on each invoke.
 */
package com.zalrozo.locale.features.brands.details

private class StartSearchScreenAction(
    private val viewModel: BrandDetailsViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.startSearchScreen()
    }
}
