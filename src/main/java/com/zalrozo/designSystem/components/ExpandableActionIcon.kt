package com.zalrozo.designSystem.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronDown
import com.zalrozo.designSystem.core.coreComponents.icon.Icon

/**
 * A chevron that points down while collapsed and turns to point up while expanded; a tap calls
 * onClick, and the caller flips isExpanded.
 */
@Composable
fun ExpandableActionIcon(
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val rotation by animateFloatAsState(if (isExpanded) 180f else 0f, label = "expandable-icon-rotation")
    Icon(
        icon = ChevronDown,
        modifier = modifier
            .clickableIcon(onClick = onClick)
            .rotate(rotation),
    )
}
