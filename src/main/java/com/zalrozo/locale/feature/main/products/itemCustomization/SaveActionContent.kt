/*
 * Returns composable content for an animated-visibility scope that shows the save action label in
 * dark gray with a magenta heart icon, wired to the given save callback. The label text is read
 * from resources only when that content composes.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zalrozo.designSystem.core.coreComponents.icon.Heart
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.products.itemCustomization.components.ActionLabel

private fun saveActionContent(
    onSaveRequested: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    ActionLabel(
        label = stringResource(R.string.products_item_customization_save_item_label),
        labelColor = LocaleColor.DarkGray,
        icon = Heart,
        iconColor = LocaleColor.Magenta,
        action = onSaveRequested,
    )
}
