/*
 * Passes a reaction string to the view model, which creates a customized menu item from it.
 */
package com.zalrozo.locale.feature.product.customization

internal class FavoriteIconCreateCallback(
    private val fragment: ProductCustomizationFragment
) : (String) -> Unit {

    override fun invoke(reaction: String) {
        fragment.viewModel.createCustomizedMenuItem(reaction)
    }
}
