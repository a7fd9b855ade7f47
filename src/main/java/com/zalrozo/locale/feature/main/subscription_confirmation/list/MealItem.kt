package com.zalrozo.locale.feature.main.subscription_confirmation.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

/**
 * One meal of a meal-plan day: its type (e.g. "Lunch") and what it is.
 */
data class MealItem(
    val type: String,
    val name: String
) : RecyclerItem {
    override fun getId(): Long = "$type + $name".hashCode().toLong()
}
