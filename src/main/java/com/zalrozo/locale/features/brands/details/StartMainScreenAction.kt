/*
 * Two callbacks that both call startMainScreen. One reads the view model from the fragment on each
 * call, and the other holds the view model directly.
 */
package com.zalrozo.locale.features.brands.details

private class StartMainScreenAction(
	private val fragment: BrandDetailsFragment
) : () -> Unit {
	override fun invoke() {
		fragment.viewModel.startMainScreen()
	}
}

private class StartMainScreenViewModelAction(private val viewModel: BrandDetailsViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.startMainScreen()
    }
}
