/*
 * Defines fixed, fully opaque ARGB colors for dietary labels. Each is wrapped as
 * LocaleColor.Custom, so it can be passed wherever a LocaleColor is expected.
 */
package com.zalrozo.designSystem.core.theme

import androidx.compose.ui.graphics.Color

val dietaryGlutenFreeColor: LocaleColor.Custom =
    LocaleColor.Custom(Color(0xFFF2994A))

val dietaryVegetarianColor: LocaleColor.Custom =
    LocaleColor.Custom(Color(0xFF8E5A1F))

val dietaryKetoColor: LocaleColor.Custom =
    LocaleColor.Custom(Color(0xFF324857))

val dietaryVeganColor: LocaleColor.Custom =
    LocaleColor.Custom(Color(0xFF27AE60))

val dietaryDairyFreeColor: LocaleColor.Custom =
    LocaleColor.Custom(Color(0xFF8B17A7))

val dietaryUnfitColor: LocaleColor.Custom =
    LocaleColor.Custom(Color(0xFFFA0000))
