/*
 * A list row pairing a days label with an hours label, identified by a hash of both texts joined
 * together.
 */
package com.zalrozo.locale.feature.stores.details.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class OpeningHoursItem(
    val days: String,
    val hours: String
) : RecyclerItem {
    override fun getId(): Long = (days + " + " + hours).hashCode().toLong()
}
