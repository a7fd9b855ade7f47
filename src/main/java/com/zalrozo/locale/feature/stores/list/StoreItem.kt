package com.zalrozo.locale.feature.stores.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

/**
 * Data Model for a store item
 * @param storeId id of the store.
 * @param name name of the store.
 * @param details store address.
 * @param isOpen flag to indicate whether the store is open or closed.
 * @param isOrderingEnabled flag to indicate whether ordering is enabled for the store.
 * @param isLaunchedFromCart flag to indicate whether the user has launched this list from the cart.
 * @param onItemClickListener custom click listener for item click event.
 * @param onMapPinClickListener custom click listener for map pin click event.
 */
data class StoreItem(
        val storeId: Int,
        val name: String,
        val details: String,
        val isOpen: Boolean,
        val isOrderingEnabled: Boolean,
        var isLaunchedFromCart: Boolean = false,
        var onItemClickListener: (() -> Unit)? = null,
        var onMapPinClickListener: (() -> Unit)? = null
) : RecyclerItem {

    /**
     * The id changes whenever name, details, storeId, the cart flag or the click listener's string
     * form changes. isOpen and isOrderingEnabled do not affect it. Distinct items can still share
     * an id, since the hash is only 32 bits.
     */
    override fun getId(): Long = (name + " + " + details + " + " + storeId + " + " + isLaunchedFromCart + " + " + onItemClickListener)
                .hashCode().toLong()
}
