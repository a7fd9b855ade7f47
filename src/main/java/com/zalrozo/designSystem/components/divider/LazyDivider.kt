/*
 * Draws lazy-list dividers as empty boxes filled with DividerColor, fixed to DividerGirth across
 * and stretched to the full available space along.
 */
package com.zalrozo.designSystem.components.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

@Composable
fun LazyItemScope.VerticalDivider(
    modifier: Modifier = Modifier,
    shape: Shape = DividerShape
) {
    // The caller's modifier comes first, so any size it sets bounds DividerGirth and
    // fillMaxHeight.
    Box(
        modifier = modifier
            .width(DividerGirth)
            .fillMaxHeight()
            .background(DividerColor.color, shape)
    ) {}
}

@Composable
fun LazyItemScope.HorizontalDivider(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape
) {
    // Unlike VerticalDivider, the default shape is RectangleShape, so the bar is square-edged
    // unless a shape is passed.
    Box(
        modifier = modifier
            .height(DividerGirth)
            .fillMaxWidth()
            .background(DividerColor.color, shape)
    ) {}
}
