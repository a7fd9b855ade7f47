package com.zalrozo.designSystem.core.coreComponents.chip

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * For Squared shapes by default corner = 6.dp
 * For Circular shapes by default corner = RoundedCornerShape(50)
 */
enum class ChipShape(val shape: Shape) {
    Squared(RoundedCornerShape(6.dp)),
    /**
     * CircleShape rounds corners by 50 percent, so chips of any height become pill-shaped.
     */
    Rounded(CircleShape)
}
