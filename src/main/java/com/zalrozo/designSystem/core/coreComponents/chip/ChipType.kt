package com.zalrozo.designSystem.core.coreComponents.chip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize

/**
 * Inner padding and label size of a chip; Pill is the smaller one.
 */
enum class ChipType(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val textSize: LocaleTextSize,
) {
    Regular(horizontalPadding = 12.dp, verticalPadding = 6.dp, textSize = LocaleTextSize.XSmall),
    Pill(horizontalPadding = 8.dp, verticalPadding = 4.dp, textSize = LocaleTextSize.XxSmall),
}
