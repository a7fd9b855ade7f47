/*
 * Marker interface with no members; SubscriptionReminder implements it so reminders can be grouped
 * as tab content.
 */
package com.zalrozo.locale.features.menu.mySubscriptions.models.presentation

interface SubscriptionTabContent
