/*
 * Wraps one state string as a list item; equal states yield equal ids.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class MealPlanStateItem constructor(
    val state: String
): RecyclerItem {
    override fun getId(): Long = state.hashCode().toLong()
}
