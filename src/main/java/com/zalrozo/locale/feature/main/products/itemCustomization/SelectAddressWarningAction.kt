/*
 * Function object that forwards each invocation to the wrapped callback.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

private class SelectAddressWarningAction(
    private val onAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction()
    }
}
