/*
 * A callback that asks the view model to start the order summary screen.
 */
package com.zalrozo.locale.feature.product.customization

internal class StartOrderSummaryAction(
    private val fragment: ProductCustomizationFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.startOrderSummaryScreen()
    }
}
