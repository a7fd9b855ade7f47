/*
 * Holds one search prediction row. Its id is the 32-bit hash of name and place id widened to Long,
 * so distinct rows can share an id.
 */
package com.zalrozo.locale.feature.create_edit_address.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class SearchPredicationItem(
    val placeId: String,
    val placeName: String,
    var onItemClick: (() -> Unit)? = null
) : RecyclerItem {

    override fun getId(): Long {
        return (placeName + " + " + placeId).hashCode().toLong()    }
}
