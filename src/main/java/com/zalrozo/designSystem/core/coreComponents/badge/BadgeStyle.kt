/*
 * Pairs a text colour with a background brush for each badge look, and Badge reads both fields.
 */
package com.zalrozo.designSystem.core.coreComponents.badge

import androidx.compose.ui.graphics.Brush

import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.designSystem.core.theme.brandBrush

enum class BadgeStyle(
    internal val contentColor: LocaleColor,
    internal val backgroundBrush: Brush,
) {
    Brand(
        contentColor = LocaleColor.White,
        backgroundBrush = brandBrush
    ),
    /**
     * A two-stop gradient of one colour gives a flat gray fill while keeping the Brush type that
     * Brand uses.
     */
    Default(
        contentColor = LocaleColor.White,
        backgroundBrush = Brush.linearGradient(
            listOf(LocaleColor.MediumGray.color, LocaleColor.MediumGray.color)
        )
    )
}
