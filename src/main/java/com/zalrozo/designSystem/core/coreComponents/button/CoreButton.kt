/*
 * Draws a rounded button as a Row whose fill, border and disabled look come from the given
 * ButtonVariant, and centres the caller's content in it. The modifier chain is built once and
 * passed to the Row, and its order decides what is clipped, clickable and padded.
 */
package com.zalrozo.designSystem.core.coreComponents.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.coreComponents.BackgroundMode

@Composable
fun CoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    internalPadding: Dp = 0.dp,
    variant: ButtonVariant = ButtonVariant.Brand,
    content: @Composable RowScope.() -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)

    // Clipping comes first, so everything drawn later stays inside the 8dp rounded shape.
    val modifier = modifier
        .clip(shape)
        .modifyIfTrue(!enabled) {
            // A disabled button is drawn at half opacity and gets no clickable, so taps do
            // nothing.
            alpha(0.5f)
        }
        .modifyIfTrue(enabled) {
            clickable(onClick = onClick)
        }
        .let {
            // Both background cases reuse the same shape, so the fill matches the clip.
            when (val backgroundMode = variant.backgroundMode) {
                is BackgroundMode.Fading -> it.background(
                    backgroundMode.brush,
                    shape = shape
                )

                is BackgroundMode.Solid -> it.background(
                    backgroundMode.color.color,
                    shape = shape
                )
            }
        }
        .modifyIfTrue(variant.borderColor != null) {
            // The Transparent fallback only satisfies the nullable type, since the guard already
            // requires a non-null borderColor.
            border(
                width = 2.dp,
                color = variant.borderColor?.color ?: Color.Transparent,
                shape = shape
            )
        }
        .padding(internalPadding)


    // Padding is the last modifier, so internalPadding insets the content inside the background
    // and border rather than shrinking them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}
