/*
 * Builds the collapsible screen's header. An image background sized to the current top-content
 * height sits at the bottom of a stack. A title and optional subtitle fade with the expansion
 * level, and a row of selectable chips and a toolbar are overlaid on the image.
 * `CollapsedProperties` supplies both the height and the expansion fraction, so the header follows
 * whatever the collapsing screen reports. The chip list is passed to both the body and the chip
 * row: the row shows it, and the body uses it to position the title.
 */
package com.zalrozo.designSystem.components.collapsableScreen.card

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.collapsableScreen.core.CollapsedProperties
import com.zalrozo.designSystem.core.coreComponents.chip.Chip
import com.zalrozo.designSystem.core.coreComponents.chip.ChipVariant
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Lays out the header from caller state. The toolbar takes its back handler, colour and actions
 * straight from `toolbarOptions`.
 */
@Composable
fun DefaultTopContent(
    title: String,
    backgroundPainter: Painter,
    properties: CollapsedProperties,
    toolbarOptions: ToolbarOptions,
    modifier: Modifier = Modifier,
    imageForegroundModifier: Modifier = Modifier,
    subtitle: String? = null,
    chipActions: List<TopContentChipAction> = emptyList(),
) {

    // Children of a `Box` draw in order, so the chips and the toolbar are painted over the image
    // body.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        DefaultCollapsableTopBarBody(
            title = title,
            backgroundPainter = backgroundPainter,
            properties = properties,
            imageForegroundModifier = imageForegroundModifier,
            subtitle = subtitle,
            chipActions = chipActions,
        )
        // Pinned to the bottom-left corner with 12dp padding. The body leaves space for this row
        // by centring its text when chips exist.
        DefaultActionChips(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(12.dp),
            chipActions = chipActions,
        )
        // Drawn last so the toolbar stays on top and can be tapped above the image.
        DefaultCollapsableToolbar(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 30.dp),
            onBackClicked = toolbarOptions.onBackClicked,
            onBackgroundColor = toolbarOptions.onBackgroundColor,
            actions = toolbarOptions.actions,
        )
    }
}

/**
 * Shows the chip row only while the list is non-empty, animating it in and out as the list gains
 * or loses its entries.
 */
@Composable
private fun DefaultActionChips(
    chipActions: List<TopContentChipAction>,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = chipActions.isNotEmpty(),
        modifier = modifier,
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // A chip whose `isSelected` is true gets the Brand variant and all others get
            // Secondary. Tapping a chip calls its own `onSelected`; selection state is not changed
            // here.
            items(chipActions) { chipAction ->
                Chip(
                    label = chipAction.label,
                    variant = if (chipAction.isSelected) ChipVariant.Brand else ChipVariant.Secondary,
                    onClick = chipAction.onSelected,
                )
            }
        }
    }
}

/**
 * Draws the background image and the animated title block at the height reported by `properties`.
 */
@Composable
private fun DefaultCollapsableTopBarBody(
    title: String,
    backgroundPainter: Painter,
    properties: CollapsedProperties,
    modifier: Modifier = Modifier,
    imageForegroundModifier: Modifier = Modifier,
    subtitle: String? = null,
    chipActions: List<TopContentChipAction>,
) {
    val localDensity = LocalDensity.current

    // The alpha equals the expansion fraction. For example, 1.0 gives opaque white and 0.25 gives
    // mostly transparent white, so the text fades out as the header collapses.
    val fontColor = remember(
        key1 = properties.expandedPercentage,
    ) {
        LocaleColor.Custom(
            LocaleColor.White.color.copy(alpha = properties.expandedPercentage)
        )
    }
    // Converts the pixel height to dp with the current density. For example, 600 px at density 2.0
    // becomes 300dp.
    val imgHeight = with(localDensity) {
        remember(
            key1 = properties.topContentHeight,
        ) { properties.topContentHeight.toDp() }
    }
    // `requiredHeight` forces this exact height even if parent constraints differ. `FillHeight`
    // scales the image to that height around its centre, so it may be cropped at the sides.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .requiredHeight(imgHeight)
            .paint(
                painter = backgroundPainter,
                alignment = Alignment.Center,
                contentScale = ContentScale.FillHeight,
            ),
    ) {
        // The text sits at the bottom when there are no chips, and is centred vertically otherwise
        // so it doesn't overlap the chip row at the bottom.
        Column(
            modifier = imageForegroundModifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, if (chipActions.isEmpty()) Alignment.Bottom else Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            // A change of title animates between the old and new text instead of swapping it
            // instantly.
            AnimatedContent(
                targetState = title
            ) { animatedTitle ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Uppercased using the current locale's casing rules.
                    Text(
                        text = animatedTitle.toUpperCase(Locale.current),
                        color = fontColor,
                        options = TextOptions(
                            size = LocaleTextSize.XLarge,
                            weight = LocaleTextWeight.Bold,
                        ),
                    )
                    // The inner `let` draws the subtitle only while it is non-null.
                    AnimatedVisibility(
                        visible = subtitle != null,
                    ) {
                        subtitle?.let { text ->
                            Text(
                                text = text,
                                color = fontColor,
                                options = TextOptions(
                                    size = LocaleTextSize.Regular,
                                    weight = LocaleTextWeight.Semi,
                                ),
                            )
                        }
                    }
                }
            }
            // This empty box still receives the 16dp `spacedBy` gap, which lifts the title block
            // 16dp above the bottom edge.
            Box(Modifier)
        }
    }
}
