/*
 * Describes a background as either one LocaleColor or a Brush; being sealed, when-expressions can
 * cover both.
 */
package com.zalrozo.designSystem.core.coreComponents

import androidx.compose.ui.graphics.Brush
import com.zalrozo.designSystem.core.theme.LocaleColor

sealed class BackgroundMode {
    data class Solid(val color: LocaleColor) : BackgroundMode()
    data class Fading(val brush: Brush) : BackgroundMode()
}
