package com.zalrozo.designSystem.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

/**
 * Moves the element up by height over whatever is laid out above it, and makes it that much
 * taller, so its bottom edge stays where it was.
 */
fun Modifier.overlappingHeight(height: Dp): Modifier = layout { measurable, constraints ->
    val overlap = height.roundToPx()
    val placeable = measurable.measure(constraints.offset(vertical = overlap))
    layout(placeable.width, (placeable.height - overlap).coerceAtLeast(0)) {
        placeable.place(0, -overlap)
    }
}
