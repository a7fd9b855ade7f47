/*
 * Builds a MenuItemApiRequest for a saved menu item by combining two sources. Id, name, size and
 * notes come from a product model, and the ingredients come from a separate ingredient response.
 * Each ingredient is converted with defaults for missing fields. The object holds no state.
 */
package com.zalrozo.locale.features.savedItems

import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import com.zalrozo.locale.core.remote.api.models.ProductApiModel
import com.zalrozo.locale.core.ui.base.ext.getOrFalse

object SavedMenuItemsDomainMapper {

    fun mapToRequest(
        menuItemId: Int,
        productResponse: ProductApiModel,
        menuItemIngredientResponse: MenuItemIngredientApiResponse
    ): MenuItemApiRequest {
        return MenuItemApiRequest(
            id = productResponse.id,
            menuItemId = menuItemId,
            name = productResponse.name,
            sizeId = productResponse.sizeId,
            ingredients = menuItemIngredientResponse.ingredients?.map {
                mapToRequest(it)
            },
            notes = productResponse.notes
        )
    }

    /**
     * Converts one ingredient. A missing id becomes -1, a missing portion becomes "full", and a
     * missing quantity becomes 1. For example, an ingredient with only ingredientId 7 maps to id
     * 7, portion "full", quantity 1, with extra read through getOrFalse.
     */
    private fun mapToRequest(
        menuItemIngredientResponse: MenuItemIngredientApiResponse.Ingredient
    ): MenuItemApiRequest.Ingredient {
        return MenuItemApiRequest.Ingredient(
            ingredientId = menuItemIngredientResponse.ingredientId ?: -1,
            portion = menuItemIngredientResponse.portion ?: "full",
            quantity = menuItemIngredientResponse.quantity ?: 1,
            extra = menuItemIngredientResponse.extra.getOrFalse()
        )
    }

}
