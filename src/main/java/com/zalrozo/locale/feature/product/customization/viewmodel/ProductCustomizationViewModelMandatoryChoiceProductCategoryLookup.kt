/*
 * Maps a mandatory choice id to the categoryId of the first product with that id, or null when
 * products is null or holds no such id.
 */
package com.zalrozo.locale.feature.product.customization.viewmodel

import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse

private class ProductCustomizationViewModelMandatoryChoiceProductCategoryLookup(
    private val response: MenuItemIngredientApiResponse
) : (Int) -> Int? {
    override fun invoke(mandatoryChoiceId: Int): Int? {
        return response.products?.find { it.id == mandatoryChoiceId }?.categoryId
    }
}
