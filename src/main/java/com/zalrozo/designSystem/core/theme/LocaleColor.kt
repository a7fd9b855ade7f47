/*
 * Models design system colors as a sealed type: fixed palette objects or a Custom wrapper, each
 * exposing its Compose Color through color.
 */
package com.zalrozo.designSystem.core.theme

import androidx.compose.ui.graphics.Color

sealed class LocaleColor(val color: Color) {

    /** Default Locale color palette. */

    object MediumGray : LocaleColor(Color(0xFF324857))

    object DarkGray : LocaleColor(Color(0xFF262B35))

    object LightGray : LocaleColor(Color(0xFF9AAAB9))

    object FadedLightGray : LocaleColor(Color(0xFFEDF5F5))

    object MediumGrayShade : LocaleColor(Color(0xFFE9ECF0))

    object LightBackground : LocaleColor(Color(0xFFF5F6F8))

    object Blue : LocaleColor(Color(0xFF2D9CDB))

    object Facebook : LocaleColor(Color(0xFF4267B2))

    object Success : LocaleColor(Color(0xFF27AE60))

    object Red : LocaleColor(Color(0xFFED1C24))

    object Magenta : LocaleColor(Color(0xFFED1E79))

    object Border : LocaleColor(Color(0xFFD7D7D7))

    object Yellow : LocaleColor(Color(0xFFEDA81E))

    object White : LocaleColor(Color(0xFFFFFFFF))

    object Transparent : LocaleColor(Color.Transparent)

    /**
     * Same value as LightBackground but a separate object, so the two never compare equal.
     */
    object ActionIconBgr : LocaleColor(Color(0xFFF5F6F8))

    object ChipBackground : LocaleColor(Color(0xFFF5F6F8))

    /**
     * As a data class, two Custom instances with the same color are equal, yet never equal a
     * palette object.
     */
    data class Custom(val customColor: Color) : LocaleColor(customColor)
}
