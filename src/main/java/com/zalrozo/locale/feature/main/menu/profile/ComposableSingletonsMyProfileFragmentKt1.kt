/*
 * Defines the item content that ComposableSingletonsMyProfileFragmentKt forwards, a composable
 * with a LazyItemScope receiver that can serve as a lazy list item body. Because it is a val
 * inside an object, the same lambda instance is shared by every caller.
 */
package com.zalrozo.locale.feature.main.menu.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.theme.LocaleColor

// Full-width 16dp spacer item drawn in the light background color.
internal object ComposableSingletonsMyProfileFragmentKt1 {
  /**
   * The Box has no children, so its size comes only from the height and width modifiers, and the
   * background paints that area.
   */
  internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier
        .height(16.dp)
        .fillMaxWidth()
        .background(LocaleColor.LightBackground.color)
    )
  }
}
