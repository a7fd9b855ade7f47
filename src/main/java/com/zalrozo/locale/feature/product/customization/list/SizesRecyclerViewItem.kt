/*
 * Groups a section title with its list of size options as one list row.
 */
package com.zalrozo.locale.feature.product.customization.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class SizesRecyclerViewItem(
    val sectionTitleItem: SectionTitleItem,
    val sizeItems: List<SizeItem>,
    val preSelectedSizeId: Int? = null,
    var isViewGone: Boolean = true,
    var isLastTime: Boolean = false
) : RecyclerItem {
    /**
     * SizeItem's data-class toString includes isSelected, so selection changes this id.
     */
    override fun getId(): Long = "$sectionTitleItem + $sizeItems".hashCode().toLong()
}
