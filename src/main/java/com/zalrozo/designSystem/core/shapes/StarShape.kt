/*
 * Defines a star outline as a Compose GenericShape whose vertices are fractions of the drawn size,
 * so the path rescales with its bounds; layout direction is ignored.
 */
package com.zalrozo.designSystem.core.shapes

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection

private const val BlockPercentage = 0.07f
private const val NoMoving = 0f

// Ten-point outline of a five-pointed star, scaled by the shape size
public val starShape: GenericShape = GenericShape { size: Size, _: LayoutDirection ->
    moveTo(NoMoving, size.height * 0.42000002f)
    lineTo(size.width * 0.42000002f, size.height * 0.35f)
    lineTo(size.width * 0.63f, size.height * NoMoving)
    lineTo(size.width * 0.84000003f, size.height * 0.35f)
    lineTo(size.width * 1.26f, size.height * 0.42000002f)
    lineTo(size.width * 0.91f, size.height * 0.7f)
    lineTo(size.width * 0.98f, size.height * 0.98f)
    lineTo(size.width * 0.63f, size.height * 0.77f)
    lineTo(size.width * 0.28f, size.height * 0.98f)
    lineTo(size.width * 0.35f, size.height * 0.7f)

    // close() joins the last vertex back to the starting point on the left edge.
    close()
}
