/*
 * Draws a check icon centred in its parent when the boolean argument is true, and otherwise draws
 * nothing in the same space.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.icon.Check
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * The box fills its parent whether or not the icon shows, so toggling `visible` does not shift the
 * layout.
 */
internal val MMILoginFragmentLambda2: @Composable AnimatedVisibilityScope.(Boolean) -> Unit = { visible ->
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    // When this is false the box stays empty but still takes its space, and the
    // `AnimatedVisibilityScope` receiver is never used.
    if (visible) {
      // Draws a 14 dp check using the default config built from `Check` and
      // `LocaleColor.DarkGray`.
      Icon(
        Check,
        config = defaultIconConfig(Check, LocaleColor.DarkGray),
        size = DpSize(14.dp)
      )
    }
  }
}
