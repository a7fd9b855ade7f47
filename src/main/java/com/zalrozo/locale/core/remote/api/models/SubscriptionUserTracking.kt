/*
 * Holds one subscription tracking record: date range, start and end dates, state, order item ids
 * and meal plan menu entries. Each maps to a snake_case JSON name, and all are required and
 * non-null.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionUserTracking(
    @Json(name ="date_range")
    val dateRange: String,
    @Json(name ="end_date")
    val endDate: String,
    @Json(name ="order_item_ids")
    val orderItemIds: List<Int>,
    @Json(name ="start_date")
    val startDate: String,
    @Json(name ="state")
    val state: String,
    @Json(name ="meal_plan_menu")
    val mealPlanMenu: List<MealPlanMenuResponseItem>
)
