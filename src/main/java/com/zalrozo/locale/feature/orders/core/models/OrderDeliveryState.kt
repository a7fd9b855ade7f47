/*
 * Lists the delivery states, each bundling an accent colour, a design-system icon and a label
 * string resource, so a state alone carries what is needed to show it.
 */
package com.zalrozo.locale.feature.orders.core.models

import androidx.annotation.StringRes
import com.zalrozo.designSystem.core.coreComponents.icon.Calendar
import com.zalrozo.designSystem.core.coreComponents.icon.Check
import com.zalrozo.designSystem.core.coreComponents.icon.Close
import com.zalrozo.designSystem.core.coreComponents.icon.Hourglass
import com.zalrozo.designSystem.core.coreComponents.icon.Info
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.orders.core.R

enum class OrderDeliveryState(
    val accent: LocaleColor,
    val icon: LocaleIcon,
    @StringRes val labelRes: Int,

    ) {
    /**
     * Creating shares the LightGray accent of the next two states but uses the Info icon.
     */
    Creating(
        accent = LocaleColor.LightGray,
        icon = Info,
        labelRes = R.string.my_orders_delivery_state_label_creating,
    ),
    /**
     * InProgress and Scheduled share both LightGray and the Calendar icon, so only their labels
     * tell them apart.
     */
    InProgress(
        accent = LocaleColor.LightGray,
        icon = Calendar,
        labelRes = R.string.my_orders_delivery_state_label_in_progress,
    ),
    Scheduled(
        accent = LocaleColor.LightGray,
        icon = Calendar,
        labelRes = R.string.my_orders_delivery_state_label_scheduled,
    ),
    /**
     * Delivering, Completed and Voided each get an accent and icon used by no other state.
     */
    Delivering(
        accent = LocaleColor.Magenta,
        icon = Hourglass,
        labelRes = R.string.my_orders_delivery_state_label_delivering,
    ),
    Completed(
        accent = LocaleColor.Success,
        icon = Check,
        labelRes = R.string.my_orders_delivery_state_label_completed,
    ),
    Voided(
        accent = LocaleColor.Red,
        icon = Close,
        labelRes = R.string.my_orders_delivery_state_label_voided,
    )
}
