/*
 * Successful reminders result, carrying the loaded reminder items as a single list.
 */
package com.zalrozo.locale.feature.main.subscriptions

import com.zalrozo.locale.feature.main.subscriptions.list.ReminderItem

data class RemindersStateSuccess(val reminders: List<ReminderItem>) : RemindersViewState()
