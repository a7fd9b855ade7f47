/*
 * Draws a full-width tappable row with a magenta map-marker icon, two stacked white text lines
 * (order type, then location in bold) and a white chevron. Taps go through clickableSingle to the
 * caller's onClicked. The composable holds no state, so callers pass both strings and handle the
 * tap.
 */
package com.zalrozo.core.ui.composeIntegration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronDown
import com.zalrozo.designSystem.core.coreComponents.icon.MapMarker
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

@Composable
fun OrderLocationSelector(
    orderType: String,
    orderLocation: String,
    onClicked: () -> Unit
) {
    // Because clickableSingle sits on the fillMaxWidth modifier, the whole row is the tap target,
    // not just the chevron.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle {
                onClicked()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The row aligns children to the top, so each icon overrides that with CenterVertically to
        // stay centred beside the two-line column.
        Icon(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 8.dp
                )
                .align(Alignment.CenterVertically),
            icon = MapMarker,
            size = DpSize(24.dp),
            config = defaultIconConfig(MapMarker, LocaleColor.Magenta)
        )
        // The column has no weight, so it is only as wide as its text and the chevron follows
        // right after it; the 18.dp end padding is the gap between them.
        Column(
            modifier = Modifier.padding(
                end = 18.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = orderType,
                color = LocaleColor.White,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    weight = LocaleTextWeight.Regular
                )
            )
            // Same small size as the order-type line; only the bold weight sets the location
            // apart.
            Text(
                text = orderLocation,
                color = LocaleColor.White,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    weight = LocaleTextWeight.Bold
                )
            )
        }
        // Unlike the marker's 24.dp, no size is passed, so Icon's own default size applies.
        Icon(
            modifier = Modifier.align(Alignment.CenterVertically),
            icon = ChevronDown,
            config = defaultIconConfig(ChevronDown, LocaleColor.White)
        )
    }
}
