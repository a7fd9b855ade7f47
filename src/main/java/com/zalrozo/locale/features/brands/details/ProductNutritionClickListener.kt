/*
 * Opens the nutrition screen for the tapped product by passing its menu item id to the fragment's
 * view model.
 */
package com.zalrozo.locale.features.brands.details

import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation

private class ProductNutritionClickListener(private val fragment: BrandDetailsFragment) : (ProductItemPresentation) -> Unit {
    override operator fun invoke(productItemPresentation: ProductItemPresentation) {
        fragment.viewModel.startNutritionScreen(productItemPresentation.menuItemId)
    }
}
