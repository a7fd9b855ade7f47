/*
 * Successful meal plans result, holding active and expired plan items as two separate lists.
 */
package com.zalrozo.locale.feature.main.subscriptions

import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanItem

data class MealPlansStateSuccess(val activeMealPlansItems: List<MealPlanItem>, val expiredMealPlansItems: List<MealPlanItem>) : MealPlansViewState()
