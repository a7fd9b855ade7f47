/*
 * Holds one saved address as a list row, whose row id comes from hashing its text fields, id and
 * isLaunchedFromCart.
 */
package com.zalrozo.locale.feature.main.cart.order_address.legacy

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

/**
 * isLaunchedFromCart and onItemClickListener are var so they can be set after construction, and
 * both take part in equals and copy.
 */
data class AddressItem(
    val id: Int,
    val storeId: Int,
    val name: String,
    val details: String,
    val w3w: String,
    val affiliate: Boolean,
    val isFavorite: Boolean,
    val isSelectedInCart: Boolean = false,
    var isLaunchedFromCart: Boolean = false,
    var onItemClickListener: (() -> Unit)? = null
) : RecyclerItem {
    // Recomputed on every call so that it follows changes of isLaunchedFromCart
    override fun getId(): Long = "$name + $details + $w3w + $id + $isLaunchedFromCart".hashCode().toLong()
}
