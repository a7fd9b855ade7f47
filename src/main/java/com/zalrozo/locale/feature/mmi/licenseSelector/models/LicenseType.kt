/*
 * Each entry carries everything one card on the licence selection screen needs: a background
 * brush, an icon with its tint, and title and subtitle string resources.
 */
package com.zalrozo.locale.feature.mmi.licenseSelector.models

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import com.zalrozo.designSystem.core.coreComponents.icon.IdCardClip
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.UserPlus
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.designSystem.core.theme.brandBrush
import com.zalrozo.locale.feature.mmi.licenseSelector.R

/**
 * The licence paths offered on the selection screen, one card each, in declaration order.
 */
enum class LicenseType(
    val brush: Brush,
    val icon: LocaleIcon,
    val iconTint: LocaleColor,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
) {
    AlreadyHasAccount(
        brush = brandBrush,
        icon = IdCardClip,
        iconTint = LocaleColor.White,
        titleRes = R.string.mmi_license_selection_virtual_license_title,
        subtitleRes = R.string.mmi_license_selection_virtual_license_subtitle,
    ),
    /**
     * A plain solid fill in the action-icon background colour with a dark grey icon sets this card
     * apart from the brand-brushed one above.
     */
    HasNoAccount(
        brush = SolidColor(LocaleColor.ActionIconBgr.color),
        icon = UserPlus,
        iconTint = LocaleColor.DarkGray,
        titleRes = R.string.mmi_license_selection_no_license_title,
        subtitleRes = R.string.mmi_license_selection_no_license_subtitle,
    ),
}
