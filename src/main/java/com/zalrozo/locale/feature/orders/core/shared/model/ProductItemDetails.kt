/*
 * Holds one product line of an order: its identity, display data, price, quantity, and whether it
 * can be customized or given notes.
 */
package com.zalrozo.locale.feature.orders.core.shared.model

data class ProductItemDetails(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val price: Double,
    val quantity: Int,
    val customizable: Boolean,
    val canAddNotes: Boolean,
    val type: ProductItemType = ProductItemType.Default,
    val menuItemId: Int? = null,
    val description: String? = null,
    val observation: String? = null
) {
    /**
     * Items are Default unless built with Discount, the only other kind.
     */
    enum class ProductItemType {
        Default,
        Discount
    }
}
