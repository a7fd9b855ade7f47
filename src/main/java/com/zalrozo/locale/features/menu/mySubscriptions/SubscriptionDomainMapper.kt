/*
 * Turns subscription and reminder API responses into presentation models. A subscription is mapped
 * top-down: each user tracking becomes a MealPlan, each menu entry becomes a DailyPlan, and each
 * meal becomes a state-to-choices pair collected into a map. Both public entry points split the
 * raw name the same way into a week count and a display name. Unknown state codes fall back to
 * Dinner for meals and Missed for plans instead of failing.
 */
package com.zalrozo.locale.features.menu.mySubscriptions

import com.zalrozo.locale.core.remote.api.models.MealPlanMenuResponseItem
import com.zalrozo.locale.core.remote.api.models.MealResponseItem
import com.zalrozo.locale.core.remote.api.models.SubscriptionUserTracking
import com.zalrozo.locale.core.remote.api.models.SubscriptionsApiResponseItem
import com.zalrozo.locale.core.remote.api.models.SubscriptionsRemindersApiResponseItem
import com.zalrozo.locale.features.menu.mySubscriptions.models.presentation.SubscriptionPresentation
import com.zalrozo.locale.features.menu.mySubscriptions.models.presentation.SubscriptionReminder

object SubscriptionDomainMapper {
    fun mapToDomain(remindersApiResponse: SubscriptionsRemindersApiResponseItem): SubscriptionReminder =
        SubscriptionReminder(
            id = remindersApiResponse.id,
            orderId = remindersApiResponse.orderId,
            menuItemId = remindersApiResponse.menuItemId,
            weeks = cutWeekFromNameString(remindersApiResponse.name),
            name = cutNameWithoutWeekDuration(remindersApiResponse.name)
        )

    fun mapToDomain(subscriptionApiResponse: SubscriptionsApiResponseItem): SubscriptionPresentation =
        SubscriptionPresentation(
            subscriptionWeeks = cutWeekFromNameString(subscriptionApiResponse.name),
            subscriptionName = cutNameWithoutWeekDuration(subscriptionApiResponse.name),
            id = subscriptionApiResponse.id,
            subscriptionDateRange = subscriptionApiResponse.dateRange,
            isExpired = subscriptionApiResponse.expired,
            mealPlans = subscriptionApiResponse.subscriptionUserTrackings.map {
                mapToDomain(
                    it
                )
            }
        )

    private fun mapToDomain(trackingApiResponse: SubscriptionUserTracking): SubscriptionPresentation.MealPlan =
        SubscriptionPresentation.MealPlan(
            dateRange = trackingApiResponse.dateRange,
            state = findPlanStateByCode(trackingApiResponse.state),
            plans = trackingApiResponse.mealPlanMenu.map { mapToDomain(it) }
        )

    /**
     * associate keeps only the last meal for each MealState, so two meals whose types both resolve
     * to Dinner (for example "Dinner" and an unknown code) leave a single entry.
     */
    private fun mapToDomain(mealPlanApiResponse: MealPlanMenuResponseItem): SubscriptionPresentation.DailyPlan =
        SubscriptionPresentation.DailyPlan(
            weekday = mealPlanApiResponse.title,
            meals = mealPlanApiResponse.meals.associate { mapToDomain(it) }
        )

    /**
     * Choices are joined with " - ", so ["Soup", "Salad"] gives "Soup - Salad" and an empty list
     * gives an empty string.
     */
    private fun mapToDomain(mealItemApiResponse: MealResponseItem): Pair<SubscriptionPresentation.MealState, String> =
        findMealStateByCode(mealItemApiResponse.type) to mealItemApiResponse.choices.joinToString(
            " - "
        )


    // The week count is the number written before the first ')' of the name, 0 if there is none
    private fun cutWeekFromNameString(name: String) =
        Regex("\\d+").find(name.substringBefore(')', ""))?.value?.toIntOrNull() ?: 0

    /**
     * Everything after the first ')' is kept and trimmed, so "(4 weeks) Keto" gives "Keto" here
     * and 4 as the week count. Without a ')' the whole name is kept while the week count is 0.
     */
    private fun cutNameWithoutWeekDuration(name: String) = name.substringAfter(')').trim()


    /**
     * Matching is case-sensitive, so any code other than exactly "Breakfast" or "Lunch", including
     * "breakfast", becomes Dinner.
     */
    private fun findMealStateByCode(code: String): SubscriptionPresentation.MealState {
        return when (code) {
            "Breakfast" -> SubscriptionPresentation.MealState.Breakfast
            "Lunch" -> SubscriptionPresentation.MealState.Lunch
            else -> SubscriptionPresentation.MealState.Dinner
        }
    }

    /**
     * Codes are expected in lower case, and anything else, including an empty string, becomes
     * Missed.
     */
    private fun findPlanStateByCode(code: String): SubscriptionPresentation.PlanState {
        return when (code) {
            "placed" -> SubscriptionPresentation.PlanState.Placed
            "delivered" -> SubscriptionPresentation.PlanState.Delivered
            "unplaced" -> SubscriptionPresentation.PlanState.Unplaced
            else -> SubscriptionPresentation.PlanState.Missed
        }
    }


}
