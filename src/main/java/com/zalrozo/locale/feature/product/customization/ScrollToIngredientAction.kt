/*
 * Smoothly scrolls the nested scroll view to the list item of the ingredient currently visible.
 */
package com.zalrozo.locale.feature.product.customization

import com.zalrozo.locale.feature.product.customization.databinding.ProductCustomizationFragmentBinding

internal class ScrollToIngredientAction(
    private val binding: ProductCustomizationFragmentBinding,
    private val fragment: ProductCustomizationFragment
) : () -> Unit {

    override fun invoke() {
        // The index is treated as one-based, so a value of 3 looks up position 2; with no layout
        // manager or no laid-out view, nothing scrolls.
        binding.recyclerView.layoutManager?.findViewByPosition(
            fragment.currentIngredientVisible - 1
        )?.let { view ->
            with(fragment) { binding.nestedScrollView.smoothScrollTo(view) }
        }
    }
}
