/*
 * Holds one customization section for a recycler list: its title item, selectable ingredients,
 * selection limits, display flags and an optional chef-selection callback.
 */
package com.zalrozo.locale.feature.product.customization.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class IngredientsRecyclerViewItem(
    val sectionTitleItem: SectionTitleItem,
    val notes: String?,
    val ingredientItemList: List<IngredientItem>,
    val minimumSelectionQuantity: Int,
    val maximumSelectionQuantity: Int?,
    val allowMulti: Boolean,
    val isMandatory: Boolean = false,
    var isViewGone: Boolean = true,
    var shouldShowAddToCartButton: Boolean = true,
    var isLastTime: Boolean = false,
    var isSubscription: Boolean = false,
    val recommendedChoiceIds: List<Int>,
    var onChefSelectionClick: (() -> Unit)? = null
) : RecyclerItem {

    /**
     * The id hashes only the title item, ingredient list, allowMulti and isMandatory, so changing
     * notes, quantities, recommendations or the var flags keeps the same id.
     */
    override fun getId(): Long = "$sectionTitleItem + $ingredientItemList + $allowMulti + $isMandatory".hashCode().toLong()
}
