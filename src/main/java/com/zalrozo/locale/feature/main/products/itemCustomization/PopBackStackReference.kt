/*
 * Callback that pops the fragment's back stack when invoked.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

internal class PopBackStackReference(private val fragment: ItemCustomizationFragment) : () -> Unit {
    override fun invoke() {
        fragment.popBackStack()
    }
}
