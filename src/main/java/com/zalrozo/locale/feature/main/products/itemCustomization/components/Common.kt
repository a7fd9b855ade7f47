/*
 * Provides three small Compose building blocks for the item customization screens: a tappable
 * icon-and-text chip, a red pill-shaped warning text, and a header that shows a bold label,
 * optional artwork, a row of badge icons for the given customization sets and a closing divider.
 * The functions share no state and do not call one another. Each draws only from its parameters
 * and from the design system's colors, icons and text options, so callers own the data and the
 * click callback.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.divider.Divider
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.products.itemCustomization.R
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationCategory

/**
 * Draws the icon to the left of the label in a rounded row, and the whole row, including its
 * background and padding, forwards taps to action. Modifier order matters here: clip comes before
 * clickable so the press ripple is cut to the 8dp corners, and background comes before padding so
 * the fill also covers the 4dp inset.
 */
@Composable
internal fun ActionLabel(
    label: String,
    labelColor: LocaleColor,
    icon: LocaleIcon,
    iconColor: LocaleColor,
    action: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: LocaleColor = LocaleColor.LightBackground,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { action() }
            .background(backgroundColor.color)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon = icon,
            config = defaultIconConfig(icon = icon, color = iconColor),
        )

        Text(
            text = label,
            color = labelColor,
            options = TextOptions(size = LocaleTextSize.Small, weight = LocaleTextWeight.Semi),
        )
    }
}

@Composable
internal fun WarningLabel(label: String, modifier: Modifier = Modifier) {
    // A CircleShape background behind text gives a pill with fully rounded ends. Padding is
    // applied after the background, so the 4dp gap sits inside the fill.
    Text(
        text = label,
        color = LocaleColor.Red,
        options = TextOptions(
            size = LocaleTextSize.Tiny,
            weight = LocaleTextWeight.Semi,
            alignment = LocaleTextAlignment.Center,
        ),
        modifier = modifier
            .background(color = LocaleColor.LightBackground.color, shape = CircleShape)
            .padding(4.dp),
    )
}

/**
 * Stacks the title row, the set badges and a divider, 12dp apart. Because the parameter is a Set,
 * each distinct set gets exactly one badge. With an empty set the badge row draws nothing, since
 * the trailing ring is skipped too.
 */
@Composable
internal fun CustomizationHeader(
    label: String,
    customizationSets: Set<CustomizationCategory.CustomizationSet>,
    modifier: Modifier = Modifier,
    artworkPainter: Painter? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                color = LocaleColor.DarkGray,
                modifier = Modifier.weight(1f),
                options = TextOptions(LocaleTextSize.Small, weight = LocaleTextWeight.Bold),
            )

            // Without a painter, the label fills the row on its own.
            if (artworkPainter != null) {
                Image(
                    painter = artworkPainter,
                    contentDescription = stringResource(R.string.products_item_customization_artwork_painter_signature),
                    modifier = Modifier.height(14.dp),
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One 12dp value sizes both the icons and the trailing ring so they line up. For
            // example, three sets give three 12dp icons plus one 12dp ring, with 4dp between each
            // of the four items.
            val customizationSetBadgeSize = remember { 12.dp }
            // Icons appear in the set's iteration order, all tinted light gray regardless of the
            // set.
            customizationSets.forEach { customizationSet ->
                Icon(
                    icon = customizationSet.icon,
                    size = DpSize(customizationSetBadgeSize),
                    config = defaultIconConfig(
                        icon = customizationSet.icon,
                        color = LocaleColor.LightGray,
                    ),
                )
            }

            // The empty outlined ring follows the badges only when at least one badge was drawn.
            if (customizationSets.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .size(customizationSetBadgeSize)
                        .border(1.dp, LocaleColor.LightGray.color, CircleShape),
                )
            }
        }

        Divider()
    }
}
