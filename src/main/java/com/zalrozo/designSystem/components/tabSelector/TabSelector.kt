/*
 * Draws a horizontal strip of tab labels from a list of items and tells the caller which one was
 * tapped. The caller holds the selection: it passes selectedIndex in, gets the tapped position
 * back through onIndexChanged, and must pass the new index back on the next recomposition for the
 * highlight to move. Each tab animates its background and picks its text color from whether it
 * matches the item at selectedIndex.
 */
package com.zalrozo.designSystem.components.tabSelector

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

@Composable
fun TabSelector(
    modifier: Modifier = Modifier,
    items: List<TabNavigationItem>,
    selectedIndex: Int,
    onIndexChanged: (Int) -> Unit
) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Padding before and after the background gives a 4dp margin outside the rounded light
        // strip and a 4dp inset between its edge and the tabs.
        Row(
            modifier = Modifier
                .padding(4.dp)
                .background(
                    color = LocaleColor.LightBackground.color,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(4.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            items.forEach { item ->
                val isSelected = items[selectedIndex] == item
                // When selection changes, both gradient stops animate, so the highlight fades in
                // and out instead of switching at once.
                val containerColor = animateColorAsState(
                    if (isSelected) LocaleColor.Red.color else LocaleColor.Transparent.color
                )
                val containerSaleColor = animateColorAsState(
                    if (isSelected) LocaleColor.Magenta.color else LocaleColor.Transparent.color
                )
                val originalText = item.tabLabel
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        // Selected tab gets a red-to-magenta gradient, others stay transparent
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    containerColor.value,
                                    containerSaleColor.value
                                ),
                                start = Offset.Zero,
                                end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                            )
                        )
                        .clickableSingle {
                            // indexOf returns the first position holding an equal item, so with
                            // duplicate items a later duplicate reports the earlier index.
                            onIndexChanged(items.indexOf(item))
                        }
                        .weight(1f)
                        .padding(vertical = 8.dp, horizontal = 20.dp),
                    text = originalText.toUpperCase(Locale.current),
                    options = TextOptions(
                        LocaleTextSize.XSmall,
                        LocaleTextWeight.Bold,
                        LocaleTextAlignment.Center,
                    ),
                    color = if (isSelected) {
                        // Selected text is white on the gradient; unselected text is medium gray
                        // on the light strip.
                        LocaleColor.White
                    } else {
                        LocaleColor.MediumGray
                    },
                )
            }
        }
    }
}
