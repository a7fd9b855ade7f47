/*
 * Small Modifier helpers for building chains conditionally and for a round, debounced icon tap
 * target.
 */
package com.zalrozo.designSystem.core

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Returns action applied to this modifier when predicate holds, otherwise elseAction, which by
 * default returns it unchanged.
 */
fun Modifier.modifyIfTrue(
    predicate: Boolean,
    elseAction: Modifier.() -> Modifier = { this },
    action: Modifier.() -> Modifier,
) = if (predicate) {
    action(this)
} else {
    elseAction(this)
}

/**
 * Clipping first keeps the ripple circular, and padding after clickableSingle lies inside the
 * clickable area, enlarging the touch target.
 */
fun Modifier.clickableIcon(padding: Dp = 8.dp, onClick: () -> Unit) = clip(CircleShape)
    .clickableSingle { onClick() }
    .padding(padding)
