/*
 * Provides two icon lambdas whose AnimatedVisibilityScope receiver means they can only run as
 * AnimatedVisibility content. Both draw a 16 dp icon with 8 dp padding and differ only in glyph
 * and tint.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.icon.ChefHat
import com.zalrozo.designSystem.core.coreComponents.icon.Check
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.theme.LocaleColor

object ComposableSingletonsListingSelectionContent {
    /**
     * The magenta check mark. The same icon value goes to both Icon and defaultIconConfig, so the
     * config matches the glyph that is drawn.
     */
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            icon = Check,
            config = defaultIconConfig(
                icon = Check,
                color = LocaleColor.Magenta,
            ),
            size = DpSize(16.dp),
            modifier = Modifier.padding(8.dp)
        )
    }

    /**
     * The dark gray chef hat. Its 16 dp size plus 8 dp padding on each side gives a 32 dp
     * footprint, the same as lambda1.
     */
    internal val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            icon = ChefHat,
            config = defaultIconConfig(
                icon = ChefHat,
                color = LocaleColor.DarkGray,
            ),
            size = DpSize(16.dp),
            modifier = Modifier.padding(8.dp)
        )
    }
}
