/*
 * Holds one shared composable that draws a completion marker: a success-coloured, full-width box
 * with a centred white check icon, used inside animated visibility content.
 */
package com.zalrozo.locale.feature.orders.core.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.icon.Check
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.theme.LocaleColor

object ComposableSingletonsUtilsUiKt {
  @JvmField
  var completionMarker: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
      modifier = Modifier
        .background(LocaleColor.Success.color)
        .padding(2.dp)
        .fillMaxWidth(),
      contentAlignment = Alignment.Center
    ) { Icon(icon = Check, config = defaultIconConfig(Check, LocaleColor.White)) }
  }
}
