/*
 * Holds the presentation model for one subscription in the subscriptions tab. A subscription has
 * meal plans per date range, and each plan has daily plans that map a meal type to its joined
 * choices. The enums carry display data: MealState holds a string resource label and PlanState
 * holds a tint color and an icon.
 */
package com.zalrozo.locale.features.menu.mySubscriptions.models.presentation

import com.zalrozo.designSystem.core.coreComponents.icon.BoxCheck
import com.zalrozo.designSystem.core.coreComponents.icon.CheckList
import com.zalrozo.designSystem.core.coreComponents.icon.Clock
import com.zalrozo.designSystem.core.coreComponents.icon.Close
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.features.menu.mySubscriptions.R

data class SubscriptionPresentation(
    val id: Int,
    val subscriptionWeeks: Int,
    val subscriptionName: String,
    val subscriptionDateRange: String,
    val isExpired: Boolean,
    val mealPlans: List<MealPlan>
) : SubscriptionTabContent {

    data class MealPlan(
        val dateRange: String,
        val state: PlanState,
        val plans: List<DailyPlan>
    )

    /**
     * The map holds at most one entry per MealState, so a day shows no more than three meals.
     */
    data class DailyPlan(
        val weekday: String,
        val meals: Map<MealState, String>
    )

    enum class MealState(val labelRes: Int) {
        Breakfast(R.string.my_subscriptions_active_meal_state_breakfast),
        Lunch(R.string.my_subscriptions_active_meal_state_lunch),
        Dinner(R.string.my_subscriptions_active_meal_state_dinner)
    }

    /**
     * Each delivery state pairs a color with an icon, for example Missed is shown in red with the
     * Close icon.
     */
    enum class PlanState(val tint: LocaleColor, val icon: LocaleIcon) {
        Delivered(LocaleColor.Success, BoxCheck),
        Placed(LocaleColor.Blue, CheckList),
        Missed(LocaleColor.Red, Close),
        Unplaced(LocaleColor.Yellow, Clock)
    }
}
