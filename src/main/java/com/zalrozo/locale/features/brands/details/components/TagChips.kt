/*
 * Shows a horizontally scrolling row of chips, one per tag, and reports taps through a callback.
 * The caller owns the selection: each tag is compared with currentSelectedTag, so the highlight
 * moves only once the caller passes the new value back.
 */
package com.zalrozo.locale.features.brands.details.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.chip.ChipShape
import com.zalrozo.designSystem.core.coreComponents.chip.CoreChip
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.brands.details.core.models.Tag

/**
 * A null currentSelectedTag leaves every chip unselected.
 */
@Composable
fun TagChips(
    primaryBrandColor: Color,
    tags: List<Tag>,
    currentSelectedTag: Tag?,
    onTagSelected: (Tag) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(tags) { tag: Tag ->
            // The selected chip uses the brand color as background with white text
            val (titleColor: LocaleColor, bgColor: LocaleColor) =
                if (tag == currentSelectedTag) {
                    LocaleColor.White to LocaleColor.Custom(primaryBrandColor)
                } else {
                    // Unselected chips use dark gray text on white.
                    LocaleColor.DarkGray to LocaleColor.White
                }
            // Both colors animate toward their targets, so changing the selection fades the chips
            // instead of switching them instantly.
            val animatedTitleColor: Color by animateColorAsState(titleColor.color)
            val animatedBgColor: Color by animateColorAsState(bgColor.color)
            CoreChip(
                label = tag.label,
                primaryColor = LocaleColor.Custom(animatedTitleColor),
                modifier = Modifier.shadow(
                    elevation = 8.dp,
                    shape = ChipShape.Squared.shape
                ),
                backgroundColor = LocaleColor.Custom(animatedBgColor)
            ) {
                // Tapping the already selected tag still calls onTagSelected.
                onTagSelected(tag)
            }
        }
    }
}
