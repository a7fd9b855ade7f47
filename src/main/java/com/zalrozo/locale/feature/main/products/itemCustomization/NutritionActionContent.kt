/*
 * Returns composable content for an animated-visibility scope that renders the nutrition action
 * label in dark gray with a leaf icon, wired to the given callback. The label text is read from
 * resources only when that content composes, not when this function is called.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zalrozo.designSystem.core.coreComponents.icon.Leaf
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.products.itemCustomization.components.ActionLabel

private fun nutritionActionContent(
    onNutritionRequested: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    ActionLabel(
        label = stringResource(R.string.products_item_customization_nutrition_action_label),
        labelColor = LocaleColor.DarkGray,
        icon = Leaf,
        iconColor = LocaleColor.DarkGray,
        action = onNutritionRequested,
    )
}
