/*
 * Completion callback for updating a saved item, which pops the fragment's back stack.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

internal class SavedItemPopBackStackReference(private val fragment: ItemCustomizationFragment) : () -> Unit {
    override fun invoke() {
        fragment.popBackStack()
    }
}
