/*
 * Data-class Screen keyed by menuItemId, so equal ids give equal screens.
 */
package com.zalrozo.locale.core.navigation

data class NutritionScreen(val menuItemId: Int) : Screen()
