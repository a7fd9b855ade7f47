/*
 * Wraps a click callback and runs it each time it is invoked.
 */
package com.zalrozo.locale.feature.product.customization

internal class SelectAddressWarningOnClick(
    private val onClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClicked()
    }
}
