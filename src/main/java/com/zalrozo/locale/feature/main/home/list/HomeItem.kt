/*
 * A named home list entry with a mutable selection flag and click callback, identified by its
 * name's hash.
 */
package com.zalrozo.locale.feature.main.home.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class HomeItem(val name: String, var isSelected: Boolean = false, var onItemClick: (() -> Unit)? = null) : RecyclerItem {
    /**
     * Items with the same name get the same id.
     */
    override fun getId(): Long = name.hashCode().toLong()
}
