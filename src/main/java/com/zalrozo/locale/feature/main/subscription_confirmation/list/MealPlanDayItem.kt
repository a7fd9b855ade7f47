/*
 * List item holding one day's date and its meals, with an id derived from both.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class MealPlanDayItem(
    val date: String,
    val meals: ArrayList<MealItem>
    ) : RecyclerItem {

    override fun getId(): Long {
        // The plus sign sits inside the string, so date Mon with no meals gives the key "[] +
        // Mon"; any change in a meal's text changes the id.
        val key = "${meals.toString()} + $date"
        return key.hashCode().toLong()
    }
}
