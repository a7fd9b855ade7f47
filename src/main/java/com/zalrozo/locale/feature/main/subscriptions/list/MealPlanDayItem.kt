/*
 * Holds one day's date and meals, with an id that is the hash of both written out as text.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class MealPlanDayItem (
    val date: String,
    val meals: ArrayList<MealItem>
) : RecyclerItem {
    override fun getId(): Long = "$meals + $date".hashCode().toLong()
}
