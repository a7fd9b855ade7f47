/*
 * Destination data class carrying menu item, order and subscription-user ids, compared by value.
 */
package com.zalrozo.locale.core.navigation

data class AddMealsToSubscriptionReminderProductCustomizationScreen(
    val menuItemId: Int,
    val orderId: Int,
    val subscriptionUserId: Int,
) : Screen()
