/*
 * A no-argument callback that passes the product item it was built with to onNutritionClicked.
 */
package com.zalrozo.locale.features.brands.details

import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation

private class NutritionClickAction(
    private val onNutritionClicked: (ProductItemPresentation) -> Unit,
    private val presentationItem: ProductItemPresentation
) : () -> Unit {
    override fun invoke() {
        onNutritionClicked(presentationItem)
    }
}
