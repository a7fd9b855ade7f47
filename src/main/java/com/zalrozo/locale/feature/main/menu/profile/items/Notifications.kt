/*
 * Renders the notifications part of the profile menu: an uppercased heading followed by one
 * labeled toggle row for each entry in the preferences map. NotificationItem walks the map and
 * builds a SpacedAction row for each entry. The map supplies each row's on/off value, and every
 * change is reported back to the caller through onTogglePreference.
 */
package com.zalrozo.locale.feature.main.menu.profile.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.coreComponents.toggle.Toggle
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.repository.notifications.models.NotificationPreference
import com.zalrozo.locale.feature.main.menu.profile.R

@Composable
internal fun NotificationItem(
    notificationsPreferences: Map<NotificationPreference, Boolean>,
    onTogglePreference: (NotificationPreference, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(34.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.my_profile_notifications_label).uppercase(),
            options = TextOptions(
                size = LocaleTextSize.Regular,
                weight = LocaleTextWeight.Semi
            ),
            color = LocaleColor.LightGray
        )

        // Rows follow the map's iteration order, so the caller decides their order. An empty map
        // shows only the heading.
        notificationsPreferences.forEach { (type, checked) ->
            SpacedAction(
                label = stringResource(type.notificationPreferenceRes),
                isActive = checked,
                onToggle = { onTogglePreference(type, it) }
            )
        }
    }
}

/**
 * Lays out one row: the label on the left and a toggle with affirmative and negative labels on the
 * right.
 */
@Composable
private fun SpacedAction(
    label: String,
    isActive: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            label,
            options = TextOptions(weight = LocaleTextWeight.Bold),
            color = LocaleColor.MediumGray
        )
        // This weighted Box takes up all leftover width, which pushes the Toggle to the row's end
        // edge. The 8dp spacing still applies between the children.
        Box(modifier = Modifier.weight(1f))
        Toggle(
            activatedLabel = stringResource(R.string.my_profile_notifications_toggle_affirmative),
            deactivatedLabel = stringResource(R.string.my_profile_notifications_toggle_negative),
            isActive = isActive,
            onChanged = onToggle
        )
    }
}
