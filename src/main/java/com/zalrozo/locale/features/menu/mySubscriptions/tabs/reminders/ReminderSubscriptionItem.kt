/*
 * Draws one subscription reminder as a single light-background row: a box showing the reminder's
 * weeks count, then the reminder name, then a primary chip with a utensils icon. It holds no
 * state. The caller supplies the reminder and handles the chip click through onAddMealRequested.
 */
package com.zalrozo.locale.features.menu.mySubscriptions.tabs.reminders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.chip.Chip
import com.zalrozo.designSystem.core.coreComponents.chip.ChipVariant
import com.zalrozo.designSystem.core.coreComponents.icon.Utensils
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.features.menu.mySubscriptions.R
import com.zalrozo.locale.features.menu.mySubscriptions.models.presentation.SubscriptionReminder
import com.zalrozo.locale.features.menu.mySubscriptions.tabs.NumberBox

@Composable
fun ReminderSubscriptionItem(
    reminder: SubscriptionReminder,
    onAddMealRequested: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then background, then padding, so the background fills
    // the whole area including the 12dp inset. Children are spaced 12dp apart and centred
    // vertically.
    Row(
        modifier = modifier
            .background(LocaleColor.LightBackground.color)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weeks value is shown as plain text, for example 3 becomes "3". The box gets a fresh
        // Modifier, not the caller's.
        NumberBox(
            reminder.weeks.toString(),
            Modifier
        )
        // weight(1f) gives the name all the width left after the box and the chip, which pushes
        // the chip to the row's end.
        Text(
            text = reminder.name,
            color = LocaleColor.MediumGray,
            options = TextOptions(
                size = LocaleTextSize.Small,
                weight = LocaleTextWeight.Semi
            ),
            modifier = Modifier
                .weight(1f)
        )
        // The click is forwarded unchanged and carries no reminder argument, so the caller must
        // already know which reminder the lambda belongs to.
        Chip(
            label = stringResource(R.string.my_subscriptions_add_meals_label),
            headingIcon = Utensils,
            variant = ChipVariant.Primary,
            onClick = onAddMealRequested
        )
    }
}
