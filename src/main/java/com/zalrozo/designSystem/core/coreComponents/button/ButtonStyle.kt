package com.zalrozo.designSystem.core.coreComponents.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize

/**
 * Padding inside the button (also the gap between an icon and the label), icon size and label size.
 */
enum class ButtonStyle(
    val outerPadding: Dp,
    val iconSize: Dp,
    val textSize: LocaleTextSize,
) {
    Default(outerPadding = 12.dp, iconSize = 16.dp, textSize = LocaleTextSize.Small),
    Pill(outerPadding = 6.dp, iconSize = 12.dp, textSize = LocaleTextSize.XSmall),
}
