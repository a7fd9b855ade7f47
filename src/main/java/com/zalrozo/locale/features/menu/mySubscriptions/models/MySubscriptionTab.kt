package com.zalrozo.locale.features.menu.mySubscriptions.models

import androidx.annotation.StringRes
import com.zalrozo.designSystem.core.coreComponents.icon.Calendar
import com.zalrozo.designSystem.core.coreComponents.icon.Clock
import com.zalrozo.designSystem.core.coreComponents.icon.HistoryClock
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.locale.features.menu.mySubscriptions.R

/**
 * The tabs of the subscriptions screen, in the order their chips show: each with its chip label and
 * what an empty tab shows.
 */
enum class MySubscriptionTab(
    @StringRes val labelRes: Int,
    @StringRes val emptyStateMessageRes: Int,
    val emptyStateIcon: LocaleIcon
) {
    Reminders(R.string.my_subscriptions_reminder_tab_label, R.string.my_subscriptions_reminder_tab_empty_state_label, Clock),
    Active(R.string.my_subscriptions_active_tab_label, R.string.my_subscriptions_active_tab_empty_state_label, Calendar),
    Expired(R.string.my_subscriptions_expired_tab_label, R.string.my_subscriptions_expired_tab_empty_state_label, HistoryClock),
}
