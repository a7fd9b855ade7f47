/*
 * Supplies two fixed composable item bodies for a lazy list, each typed as a LazyItemScope
 * extension so it can go where a list item's content is expected. The first draws a full-width
 * strip 20 dp tall that fades from light gray at the top to transparent at the bottom. The second
 * centers a white arrow-down icon inside a rounded brand-gradient background. Neither reads state
 * or takes parameters, so each renders the same output every time and can be held as one shared
 * value.
 */
package com.zalrozo.locale.feature.mmi.registrationSteps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.icon.ArrowDown
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.designSystem.core.theme.brandBrush

object ComposableSingletonsRegistrationStepsFragment {

    // Faded gradient shown as the sticky header of the steps list
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
            .background(
                brush = Brush.verticalGradient(listOf(
                    LocaleColor.FadedLightGray.color,
                    LocaleColor.Transparent.color,
                )),
            )
        Box(
            modifier = modifier,
        )
    }

    // Centered arrow-down icon on a round brand-colored background
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Padding is applied after the background and before size, so the background also
            // covers the padding around the 32 dp icon: width is 28 + 4 + 32 + 28 = 92 dp and
            // height is 28 + 32 + 28 = 88 dp, which makes the CircleShape slightly wider than
            // tall.
            Icon(
                icon = ArrowDown,
                modifier = Modifier
                    .background(
                        brush = brandBrush,
                        shape = CircleShape,
                    )
                    .padding(28.dp)
                    .padding(start = 4.dp)
                    .size(32.dp),
                config = defaultIconConfig(icon = ArrowDown, color = LocaleColor.White),
                size = DpSize(32.dp),
            )
        }
    }
}
