/*
 * Builds the MenuItemApiRequest for a customized product by merging fixed BaseProductData with the
 * user's current choices held in ProductCustomizationHandler. retrieveApiRequest reads size,
 * quantity, time slot and notes from the handler. It turns each selected item into an ingredient
 * entry through mapToIngredientRequest.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.mappers

import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationCategory
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationItem
import com.zalrozo.locale.feature.main.products.itemCustomization.models.BaseProductData

object RequestMapper {
    fun retrieveApiRequest(
        baseProductData: BaseProductData,
        customizationHandler: ProductCustomizationHandler,
        name: String? = null
    ): MenuItemApiRequest {
        val id = baseProductData.id
        val menuItemId = baseProductData.menuItemId
        // A selected size takes priority. Without one, the first entry of the product's sizeIds is
        // used, and an empty sizeIds list leaves sizeId null.
        val sizeId = customizationHandler.selectedSize.value?.id ?: baseProductData.sizeIds.firstOrNull()
        val quantity = customizationHandler.baseProductQuantity
        // Items whose category id is Int.MAX_VALUE are not sent as ingredients
        val ingredients = customizationHandler.selectedItems.mapNotNull { (item, selectionData) ->
            if (item.category.id == Int.MAX_VALUE) {
                null
            } else {
                mapToIngredientRequest(item, selectionData)
            }
        }

        val timeSlot = customizationHandler.timeSlotState

        // Notes are sent only when the product allows them and the user typed more than
        // whitespace; otherwise null is sent, even if some text was entered.
        val notes = if (baseProductData.allowNotes && customizationHandler.userNotes.isNotBlank()) { customizationHandler.userNotes } else { null }

        // The product's id is sent as id and its menuItemId as menuItemId.
        return MenuItemApiRequest(
            id = id,
            menuItemId = menuItemId,
            name = name,
            sizeId = sizeId,
            ingredients = ingredients,
            notes = notes,
            quantity = quantity,
            timeSlot = timeSlot
        )
    }

    private fun mapToIngredientRequest(
        item: CustomizationItem,
        selectionData: ProductCustomizationHandler.SelectionData
    ): MenuItemApiRequest.Ingredient {
        val id = item.id
        val quantity = selectionData.quantity
        val isExtra = selectionData.customizationOption == CustomizationCategory.CustomizationSet.Extra

        // RightHalf gives "right" and LeftHalf gives "left". Every other option, Extra included,
        // gives "full", so an Extra selection is sent with portion "full" and extra true.
        val target = when(selectionData.customizationOption) {
            CustomizationCategory.CustomizationSet.RightHalf -> "right"
            CustomizationCategory.CustomizationSet.LeftHalf -> "left"
            else -> "full"
        }

        return MenuItemApiRequest.Ingredient(
            ingredientId = id,
            portion = target,
            quantity = quantity,
            extra = isExtra
        )
    }
}
