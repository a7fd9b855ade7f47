/*
 * Resolves a category id to the first entry in response.categories with an equal id, returning
 * null when that list is null or nothing matches.
 */
package com.zalrozo.locale.feature.product.customization.viewmodel

import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse

private class ProductCustomizationViewModelMandatoryChoiceCategoryLookup(
    private val response: MenuItemIngredientApiResponse
) : (Int?) -> MenuItemIngredientApiResponse.Category? {
    override fun invoke(categoryId: Int?): MenuItemIngredientApiResponse.Category? {
        return response.categories?.find { it.id == categoryId }
    }
}
