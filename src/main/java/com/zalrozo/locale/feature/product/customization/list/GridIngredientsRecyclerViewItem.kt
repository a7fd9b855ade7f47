/*
 * Describes one grid ingredient section of the customization list as a recycler item, with its
 * selection limits and two mutable display flags.
 */
package com.zalrozo.locale.feature.product.customization.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class GridIngredientsRecyclerViewItem(
    val sectionTitleItem: SectionTitleItem,
    val notes: String?,
    val gridIngredientItemList: List<GridIngredientItem>,
    val minimumSelectionQuantity: Int,
    val maximumSelectionQuantity: Int?,
    val allowMulti : Boolean,
    val isMandatory: Boolean = false,
    var isViewGone : Boolean = true,
    var isLastTime: Boolean = false


) : RecyclerItem {
    override fun getId(): Long {
        // The id hashes the section title, ingredient list, allowMulti and isMandatory, so
        // changing notes, the limits or the var flags keeps the same id.
        return ("$sectionTitleItem " +
                "+ $gridIngredientItemList " +
                "+ $allowMulti " +
                "+ $isMandatory").hashCode().toLong()
    }

}
