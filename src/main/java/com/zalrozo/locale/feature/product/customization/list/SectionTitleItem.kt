/*
 * Describes a section heading for a recycler list and which portion options it shows.
 */
package com.zalrozo.locale.feature.product.customization.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class SectionTitleItem(
    val title: String,
    val allowPortion: Boolean,
    val allowExtra: Boolean,
    val isMandatory: Boolean
) : RecyclerItem {
    /**
     * isMandatory is left out, so titles differing only in it share an id.
     */
    override fun getId(): Long = "$title + $allowPortion + $allowExtra".hashCode().toLong()
}
