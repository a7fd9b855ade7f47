/*
 * Fixed colour sets for buttons. Only Brand fills with the brand gradient, through
 * BackgroundMode.Fading; the others use a solid colour. Primary, Secondary and SecondaryVariant
 * give a border colour, and the rest leave it null, so they have no border.
 */
package com.zalrozo.designSystem.core.coreComponents.button

import com.zalrozo.designSystem.core.coreComponents.BackgroundMode
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.designSystem.core.theme.brandBrush

/**
 * Colours of a button: its label and text icons, its fill and, when not null, its 2dp border.
 */
enum class ButtonVariant(
    val textColor: LocaleColor,
    val backgroundMode: BackgroundMode,
    val borderColor: LocaleColor? = null,
) {
    Brand(LocaleColor.White, BackgroundMode.Fading(brandBrush)),
    Primary(LocaleColor.DarkGray, BackgroundMode.Solid(LocaleColor.White), LocaleColor.Border),
    PrimaryVariant(LocaleColor.MediumGray, BackgroundMode.Solid(LocaleColor.LightBackground)),
    Secondary(LocaleColor.Magenta, BackgroundMode.Solid(LocaleColor.White), LocaleColor.Magenta),
    SecondaryVariant(LocaleColor.Red, BackgroundMode.Solid(LocaleColor.White), LocaleColor.Border),
    /**
     * Uses the same fill colour as IconAction's default background.
     */
    ActionIconBgr(LocaleColor.DarkGray, BackgroundMode.Solid(LocaleColor.ActionIconBgr)),
    FaceBook(LocaleColor.White, BackgroundMode.Solid(LocaleColor.Facebook)),
}
