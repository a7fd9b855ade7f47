package com.zalrozo.designSystem.core.coreComponents.text

import androidx.compose.ui.text.font.FontWeight

/**
 * The three weights the app's font family carries (see localeFontFamily).
 */
enum class LocaleTextWeight(val weightUnit: FontWeight) {
    Regular(FontWeight.Normal),
    Semi(FontWeight.SemiBold),
    Bold(FontWeight.Bold),
}
