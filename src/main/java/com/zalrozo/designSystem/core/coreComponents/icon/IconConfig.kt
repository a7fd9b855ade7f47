package com.zalrozo.designSystem.core.coreComponents.icon

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.ColorFilter
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Sealed, so a when over IconConfig must handle both subclasses. TextConfig has no default tint
 * and needs one, while DrawableConfig may leave its color filter null.
 */
sealed class IconConfig {
    /**
     * @param colorFilter The color filter to apply to the icon. This allows you to
     * change the color of the icon. The default value is null.
     */
    @Immutable
    @Stable
    data class DrawableConfig(
        internal val colorFilter: ColorFilter? = null,
    ) : IconConfig()

    /**
     * @param weight The weight of the text. This determines the boldness of the text.
     * The default value is [LocaleTextWeight.Regular].
     *
     * @param tint The tint icon source.
     */
    @Immutable
    data class TextConfig(
        internal val weight: LocaleTextWeight = LocaleTextWeight.Regular,
        internal val tint: LocaleColor,
    ) : IconConfig()
}
