/*
 * Models one selectable option inside a customization category. The sealed interface holds the
 * fields every option shares: id, stock state, dietary conflict and owning category. Each
 * data-class case adds its own extras, namely quantity bounds for listing rows and an image URL
 * for grid tiles.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.components.models

sealed interface CustomizationItem {
    val id: Int
    val isOutOfStock: Boolean
    val category: CustomizationCategory
    val hasDietaryConflict: Boolean

    /**
     * With defaults, quantity runs from 1 up to Int.MAX_VALUE. allowQuantity is a separate flag
     * from these bounds.
     */
    data class ListingItem(
        val name: String,
        val isChefChoice: Boolean,
        val maxAmount: Int = Int.MAX_VALUE,
        val minAmount: Int = 1,
        val allowQuantity: Boolean,
        override val id: Int,
        override val isOutOfStock: Boolean,
        override val category: CustomizationCategory,
        override val hasDietaryConflict: Boolean,
    ) : CustomizationItem {

    }

    data class GridItem(
        val name: String,
        val imageUrl: String,
        override val id: Int,
        override val hasDietaryConflict: Boolean,
        override val isOutOfStock: Boolean,
        override val category: CustomizationCategory
    ) : CustomizationItem {

    }
}
