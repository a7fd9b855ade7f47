/*
 * Describes one meal plan for the list, with its state and weekly entries.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class MealPlanItem(
    val itemId: Int,
    val name: String,
    val isExpired: Boolean,
    val mealPlateStateItems: List<MealPlanStateItem>,
    val mealPlanWeeklyItems: List<MealPlanWeeklyItem>,
) : RecyclerItem {
    /**
     * Built from name, itemId and the weekly items only, so changing isExpired or the state items
     * keeps the same id.
     */
    override fun getId(): Long = "$name + $itemId + $name + $mealPlanWeeklyItems".hashCode().toLong()

    override fun toString(): String =
        "MealPlanItem(id=$itemId, name=$name, isExpired=$isExpired, mealPlateStateItems=$mealPlateStateItems, mealPlanWeeklyItems=$mealPlanWeeklyItems)"
}
