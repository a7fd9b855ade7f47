/*
 * Finds the first category in response.categories whose id equals the given id; yields null if
 * categories is null or has no such entry.
 */
package com.zalrozo.locale.feature.product.customization.viewmodel

import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse

private class ProductCustomizationViewModelOptionsCategoryLookup(
    private val response: MenuItemIngredientApiResponse
) : (Int?) -> MenuItemIngredientApiResponse.Category? {
    override fun invoke(categoryId: Int?): MenuItemIngredientApiResponse.Category? {
        return response.categories?.find { it.id == categoryId }
    }
}
