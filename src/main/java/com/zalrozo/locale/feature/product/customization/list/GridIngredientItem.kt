/*
 * Holds one ingredient cell for a grid list. It combines fixed catalog fields, mutable selection
 * state (portion defaults to "full") and optional callbacks that the cell invokes. The adapter
 * identifies it through getId.
 */
package com.zalrozo.locale.feature.product.customization.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class GridIngredientItem(
    val id: Int,
    val hashMapId: Int,
    val name: String,
    val categoryName: String,
    val imageUrl: String,
    val allowMulti: Boolean,
    val allowPortions: Boolean,
    val allowExtra: Boolean,
    val isFitUserProfile: Boolean,
    val isOutOfStock: Boolean,
    val orderable: Boolean,
    val showNotesField: Boolean,
    val minimumSelectionQuantity: Int,
    val maximumSelectionQuantity: Int?,
    var addedIngredientsCount: Int? = null,
    var portion: String = "full",
    var extra: Boolean = false,
    var isSelected: Boolean = false,
    var isPreSelected: Boolean = false,
    var onItemClick: (() -> Unit)? = null,
    var updateAddedIngredientsCount: (() -> Unit)? = null,
    var onPortionSelected: ((String, Boolean) -> Unit)? = null,
) : RecyclerItem {
    // Stable id built from the hash of the joined field values
    override fun getId(): Long {
        // Only the listed properties feed the string, so changing categoryName, isOutOfStock,
        // showNotesField, the quantities or addedIngredientsCount keeps the id. Callbacks enter
        // through their toString, so assigning new lambdas changes it.
        return ("$id + $hashMapId + $name + $imageUrl + $allowMulti + $allowPortions + $allowExtra + " +
            "$isFitUserProfile + $orderable + $portion + $extra + $isSelected + $isPreSelected + " +
            "$onItemClick + $onPortionSelected").hashCode().toLong()
    }
}
