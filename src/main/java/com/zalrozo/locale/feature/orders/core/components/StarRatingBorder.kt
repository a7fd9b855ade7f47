/*
 * Provides a Modifier transform that draws a 1 dp border in the theme's border colour.
 */
package com.zalrozo.locale.feature.orders.core.components

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.shapes.starShape
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Outlines a rating star with the star shape.
 */
private object StarRatingBorder : Function1<Modifier, Modifier> {
  /**
   * Returns a new chain ending with the border; the given modifier is not changed.
   */
  override fun invoke(it: Modifier): Modifier = it.border(1.dp, LocaleColor.Border.color, starShape)
}
