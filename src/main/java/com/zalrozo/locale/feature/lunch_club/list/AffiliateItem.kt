/*
 * A list entry for one affiliate, holding its id and logo URL.
 */
package com.zalrozo.locale.feature.lunch_club.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class AffiliateItem(
    val itemId: Int,
    val imageUrl: String
) : RecyclerItem {
    /**
     * Hashes a string built from both fields, so items with equal id and URL get equal ids.
     */
    override fun getId(): Long = "$itemId + $imageUrl".hashCode().toLong()

    override fun toString(): String = "AffiliateItem(id=$itemId, imageUrl=$imageUrl)"
}
