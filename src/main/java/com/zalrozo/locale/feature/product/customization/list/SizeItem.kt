/*
 * Data for one selectable size option shown in a recycler list.
 */
package com.zalrozo.locale.feature.product.customization.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class SizeItem(
    val id: Int,
    val size: String,
    val imageUrl: String,
    val showNotesField: Boolean,
    var isSelected: Boolean = false,
    var onItemClick: (() -> Unit)? = null
) : RecyclerItem {

    /**
     * The id ignores isSelected and onItemClick, so selecting an item keeps its id stable.
     */
    override fun getId(): Long = "$id + $size + $imageUrl".hashCode().toLong()
}
