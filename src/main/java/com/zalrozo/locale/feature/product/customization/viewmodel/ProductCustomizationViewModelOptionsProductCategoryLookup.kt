/*
 * Returns the categoryId of the first product whose id equals optionId, or null if products is
 * null or contains no match.
 */
package com.zalrozo.locale.feature.product.customization.viewmodel

import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse

private class ProductCustomizationViewModelOptionsProductCategoryLookup(
    private val response: MenuItemIngredientApiResponse
) : (Int) -> Int? {
    override fun invoke(optionId: Int): Int? {
        return response.products?.find { it.id == optionId }?.categoryId
    }
}
