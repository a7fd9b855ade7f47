/*
 * Models one selectable ingredient row in the product customization list and adapts it to
 * RecyclerItem. Flags such as quantity, selection and the callbacks are mutable so a row can
 * change in place.
 */
package com.zalrozo.locale.feature.product.customization.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

/**
 * Only some fields feed getId. Changing categoryName, showNotesField, isChefRecommendedItem,
 * isOutOfStock or addedIngredientsCount leaves the id unchanged, while assigning a new onItemClick
 * lambda changes it. Defaults are quantity 1, count 0, unselected and no callbacks.
 */
data class IngredientItem(
    val id: Int,
    val hashMapId: Int,
    val name: String,
    val categoryName: String,
    val allowMulti: Boolean,
    val allowQuantity: Boolean,
    var isMandatory: Boolean,
    var showNotesField: Boolean,
    var isChefRecommendedItem: Boolean,
    val isOutOfStock: Boolean,
    var quantity: Int = 1,
    val minimumSelectionQuantity: Int,
    val maximumSelectionQuantity: Int?,
    var addedIngredientsCount: Int? = 0,
    var isSelected: Boolean = false,
    var onItemClick: (() -> Unit)? = null,
    var updateAddedIngredientsCount: (() -> Unit)? = null
) : RecyclerItem {

    // Recycler id changes whenever any of the listed fields change
    override fun getId(): Long =
        (id.toString() + " + " + hashMapId + " + " + name + " + " + allowMulti + " + " + allowQuantity + " + " + isMandatory + " + " + quantity + " + " + isSelected + " + " + onItemClick).hashCode()
            .toLong()
}
