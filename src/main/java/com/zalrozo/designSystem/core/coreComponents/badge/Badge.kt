/*
 * Draws a short text label as a tag with rounded corners on one side only, taking that side from a
 * BadgeOrientation and the colours from a BadgeStyle. The corner shape is built once per
 * orientation, and the label is drawn with the design system Text at extra-small, semi-bold
 * settings.
 */
package com.zalrozo.designSystem.core.coreComponents.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

@Composable
fun Badge(
    text: String,
    modifier: Modifier = Modifier,
    orientation: BadgeOrientation = BadgeOrientation.LeftToRight,
    badgeStyle: BadgeStyle = BadgeStyle.Default
) {
    // Keyed on orientation, so the shape is rebuilt only when the orientation changes, not on
    // every recomposition.
    val shape = remember(orientation) {
        when (orientation) {
            // Square start edge with 8.dp rounded end corners; start and end follow the layout
            // direction, so they swap sides in a right-to-left layout.
            BadgeOrientation.LeftToRight -> RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 8.dp,
                bottomEnd = 8.dp,
                bottomStart = 0.dp,
            )

            BadgeOrientation.RightToLeft -> RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 0.dp,
                bottomEnd = 0.dp,
                bottomStart = 8.dp,
            )
        }
    }

    // The background comes before the padding, so the 4.dp inset lies inside the coloured shape.
    Text(
        text,
        modifier
            .background(brush = badgeStyle.backgroundBrush, shape = shape)
            .padding(4.dp),
        color = badgeStyle.contentColor,
        options = TextOptions(size = LocaleTextSize.XSmall, weight = LocaleTextWeight.Semi)
    )
}
