package com.zalrozo.locale.features.brands.details

private class StartMainScreenAction(
	private val fragment: BrandDetailsFragment
) : () -> Unit {
	/**
	 * viewModel is read at invocation, not when this action is constructed.
	 */
	override fun invoke() {
		fragment.viewModel.startMainScreen()
	}
}
