/*
 * One week of a meal plan as a list item; its id hashes name and state, ignoring day items.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class MealPlanWeeklyItem constructor(
    val name: String,
    val state: String,
    val mealPlanDayItems: List<MealPlanDayItem>
): RecyclerItem {
    override fun getId(): Long = (name + " + " + state).hashCode().toLong()
}
