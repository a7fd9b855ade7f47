/*
 * Colour sets for chips. Unlike ButtonVariant, the border colour is not optional here, so Brand
 * and Secondary give Transparent instead. Brand alone uses the gradient fill.
 */
package com.zalrozo.designSystem.core.coreComponents.chip

import com.zalrozo.designSystem.core.coreComponents.BackgroundMode
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.designSystem.core.theme.brandBrush

/**
 * Label and icon colour, border colour and fill of a chip.
 */
enum class ChipVariant(
    val textColor: LocaleColor,
    val borderColor: LocaleColor,
    val backgroundMode: BackgroundMode,
) {
    Brand(LocaleColor.White, LocaleColor.Transparent, BackgroundMode.Fading(brandBrush)),
    Primary(LocaleColor.DarkGray, LocaleColor.Border, BackgroundMode.Solid(LocaleColor.White)),
    Secondary(LocaleColor.MediumGray, LocaleColor.Transparent, BackgroundMode.Solid(LocaleColor.ChipBackground)),
}
