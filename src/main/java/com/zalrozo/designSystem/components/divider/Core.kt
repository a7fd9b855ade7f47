/*
 * Defaults that both Divider overloads read: half-dp thickness, rectangular shape, and the theme
 * border color.
 */
package com.zalrozo.designSystem.components.divider

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.theme.LocaleColor

val DividerGirth = 0.5f.dp
val DividerShape: Shape = RectangleShape
val DividerColor = LocaleColor.Border
