/*
 * Declares the design system's font families, each created lazily on first access from bundled
 * font resources.
 */
package com.zalrozo.designSystem.core.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.zalrozo.locale.core.designSystem.core.R

/**
 * Compose picks the closest of these three weights for any requested weight.
 */
internal val localeFontFamily: FontFamily by lazy {
    FontFamily(
        Font(R.font.montserrat_regular, FontWeight.Normal),
        Font(R.font.montserrat_semi_bold, FontWeight.SemiBold),
        Font(R.font.montserrat_bold, FontWeight.Bold)
    )
}

internal val awesomeIconsFont: FontFamily by lazy {
    FontFamily(
        Font(R.font.font_awesome_light, FontWeight.Normal),
        Font(R.font.font_awesome_solid, FontWeight.Bold)
    )
}
/**
 * Holds one face, so every weight resolves to it.
 */
internal val awesomeBrandsFont: FontFamily by lazy {
    FontFamily(Font(R.font.font_awesome_brands, FontWeight.Normal))
}
