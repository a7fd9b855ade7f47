/*
 * Models the rows of the application settings list as a sealed hierarchy, so a `when` over
 * SettingsItem must handle informational, toggle and clickable rows, each carrying a
 * string-resource label.
 */
package com.zalrozo.locale.feature.main.menu.application_settings.models

import androidx.annotation.StringRes
import com.zalrozo.designSystem.core.theme.LocaleColor

sealed class SettingsItem(
    @StringRes val label: Int,
) {

    class Information(
        @StringRes label: Int,
        val color: LocaleColor = LocaleColor.DarkGray,
        val endInformation: String? = null,
    ) : SettingsItem(label)

    class Switch(
        @StringRes label: Int,
        val onSwitch: (Boolean) -> Unit,
        val isActive: Boolean,
    ) : SettingsItem(label)

    class Action(
        @StringRes label: Int,
        val onClicked: () -> Unit
    ) : SettingsItem(label)
}
