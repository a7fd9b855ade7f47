package com.zalrozo.designSystem.core.shapes

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

/**
 * No moveTo, so it starts at the path's current point: the origin on a fresh path.
 */
private fun Path.triangle(size: Size) {
    lineTo(size.width, size.height / 2)
    lineTo(0.0f, size.height)
    close()
}

// Right-pointing triangle: top-left corner, middle of the right edge, bottom-left corner.
val TriangleShape: GenericShape = GenericShape { size, _ -> triangle(size) }
