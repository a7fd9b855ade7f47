package com.zalrozo.locale.features.menu.mySubscriptions.models.presentation

/**
 * Implements SubscriptionTabContent, so reminders can share a list typed by that interface.
 */
data class SubscriptionReminder(
    val id: Int, // Identifier of the reminder
    val orderId: Int, // order id
    val menuItemId: Int, // Identifier of the Menu Item
    val weeks: Int, // Number of weeks
    val name: String // Name of the subscription reminder
) : SubscriptionTabContent
