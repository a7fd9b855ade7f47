package com.zalrozo.designSystem.core.theme

import androidx.compose.ui.graphics.Color

/**
 * Opaque ARGB values wrapped as Custom so they can be passed anywhere a LocaleColor is accepted.
 */
val DietaryGlutenFreeColor: LocaleColor.Custom =
    LocaleColor.Custom(Color(0xFFF2994A))

val DietaryVegetarianColor: LocaleColor.Custom =
    LocaleColor.Custom(Color(0xFF8E5A1F))

val DietaryKetoColor: LocaleColor.Custom =
    LocaleColor.Custom(Color(0xFF324857))

val DietaryVeganColor: LocaleColor.Custom =
    LocaleColor.Custom(Color(0xFF27AE60))

val DietaryDairyFreeColor: LocaleColor.Custom =
    LocaleColor.Custom(Color(0xFF8B17A7))

val DietaryUnfitColor: LocaleColor.Custom =
    LocaleColor.Custom(Color(0xFFFA0000))
