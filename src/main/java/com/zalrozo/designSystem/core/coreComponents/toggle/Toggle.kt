/*
 * Draws a two-segment rounded toggle whose look depends only on the caller's isActive flag. Three
 * animated colors follow that flag. Two of them build a gradient brush for the first segment, and
 * the third fills the second segment, so a switch fades instead of jumping. Taps only report the
 * chosen value through onChanged, and the caller must pass the new isActive back before anything
 * changes on screen.
 */
package com.zalrozo.designSystem.core.coreComponents.toggle

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * isActive is read but never stored here, so tapping the already-selected segment still calls
 * onChanged with the same value.
 */
@Composable
fun Toggle(
    activatedLabel: String,
    deactivatedLabel: String,
    isActive: Boolean,
    onChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // When active the brush runs from Magenta to Red. When inactive both ends animate to White, so
    // the brush becomes a flat fill.
    val gradientStartColor by animateColorAsState(
        targetValue = if (isActive) LocaleColor.Magenta.color else LocaleColor.White.color
    )
    val gradientEndColor by animateColorAsState(
        targetValue = if (isActive) LocaleColor.Red.color else LocaleColor.White.color
    )
    // The condition is inverted: LightGray is the target only while inactive.
    val inactiveColor by animateColorAsState(
        targetValue = if (isActive.not()) LocaleColor.LightGray.color
        else LocaleColor.White.color
    )
    // Infinite end coordinates are resolved by Compose to the drawing size, so the gradient spans
    // corner to corner on any segment width.
    val brush = Brush.linearGradient(
        colors = listOf(gradientStartColor, gradientEndColor),
        start = Offset(0f, 0f),
        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    )
    // Clipping to 8dp corners rounds the outer edges of both segment backgrounds.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = activatedLabel.toUpperCase(Locale.current),
            modifier = Modifier
                .modifyIfTrue(isActive.not()) {
                    // Only the start corners are rounded, matching this segment's left position.
                    // The border comes before background in the chain, so it is drawn over the
                    // fill.
                    border(
                        width = 1.dp,
                        color = LocaleColor.Border.color,
                        shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
                    )
                }
                .background(brush)
                .clickableSingle {
                    // Padding follows this click modifier, so the 6dp inset lies inside the tap
                    // area.
                    onChanged(true)
                }
                .padding(6.dp),
            color = LocaleColor.White,
            options = TextOptions(
                size = LocaleTextSize.Small,
                weight = LocaleTextWeight.Semi
            )
        )
        Text(
            text = deactivatedLabel.toUpperCase(Locale.current),
            modifier = Modifier
                .modifyIfTrue(isActive) {
                    // Mirrors the first segment with end corners, applied under the opposite
                    // condition.
                    border(
                        width = 1.dp,
                        color = LocaleColor.Border.color,
                        shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                    )
                }
                .background(inactiveColor)
                .clickableSingle {
                    // Always reports false, whatever the current state.
                    onChanged(false)
                }
                .padding(6.dp),
            color = LocaleColor.White,
            options = TextOptions(
                size = LocaleTextSize.Small,
                weight = LocaleTextWeight.Semi
            )
        )
    }
}
