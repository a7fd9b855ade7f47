/*
 * A no-argument callback that hands control to the fragment's chefSelection method.
 */
package com.zalrozo.locale.feature.product.customization

internal class ChefSelectionAction(
    private val fragment: ProductCustomizationFragment
) : () -> Unit {

    override fun invoke() {
        fragment.chefSelection()
    }
}
