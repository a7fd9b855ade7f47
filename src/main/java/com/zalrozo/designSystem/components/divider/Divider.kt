/*
 * Draws a divider as an empty Box filled with the border color, with the enclosing layout scope
 * choosing the orientation. Inside a Row the line is vertical, and inside a Column it is
 * horizontal.
 */
package com.zalrozo.designSystem.components.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * In a Row the line is DividerGirth wide and fills the row's height.
 */
@Composable
fun RowScope.Divider(modifier: Modifier = Modifier, shape: Shape = DividerShape) {
    // The Box has no content, so only its clipped background is painted.
    Box(
        modifier = modifier
            .width(DividerGirth)
            .fillMaxHeight()
            .background(DividerColor.color, shape)
    ) {}
}

/**
 * In a Column the line is DividerGirth tall and fills the column's width.
 */
@Composable
fun ColumnScope.Divider(modifier: Modifier = Modifier, shape: Shape = DividerShape) {
    Box(
        modifier = modifier
            .height(DividerGirth)
            .fillMaxWidth()
            .background(DividerColor.color, shape)
    ) {}
}
