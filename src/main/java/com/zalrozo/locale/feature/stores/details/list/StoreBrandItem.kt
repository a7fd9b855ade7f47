/*
 * A list row holding one brand name; two items with equal names share an id.
 */
package com.zalrozo.locale.feature.stores.details.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class StoreBrandItem(val brandName: String) : RecyclerItem {
    override fun getId(): Long = brandName.hashCode().toLong()
}
