/*
 * Function object that forwards each invocation to the back-request callback.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

private class TopActionsBackAction(
    private val onBackRequested: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackRequested()
    }
}
