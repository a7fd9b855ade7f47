/*
 * A list entry for one selectable size choice: it wraps a group of size rows, its position,
 * whether it is picked, and the callback run when it is tapped.
 */
package com.zalrozo.locale.feature.product.nutrition.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class ChoiceItem(
    val index: Int,
    val nutritionChoiceSizesGroupItem: NutritionChoiceSizesGroupItem,
    var isSelected: Boolean = false,
    var onItemClick: ((Int, List<NutritionSizeRowsItem>) -> Unit)? = null
) :
    RecyclerItem {
    /**
     * The id is built from the group's text, the selection flag and the callback, so flipping
     * isSelected or attaching a new callback gives a different id.
     */
    override fun getId(): Long = "$$nutritionChoiceSizesGroupItem + $isSelected + $onItemClick".hashCode().toLong()

}
