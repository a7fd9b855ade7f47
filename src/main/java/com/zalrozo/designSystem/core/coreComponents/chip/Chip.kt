/*
 * Builds a chip: a row holding an optional heading icon, a capitalised label and an optional
 * trailing icon, inside a clipped and bordered shape. Chip reads the variant's background mode and
 * passes either its brush or its solid color, plus the variant's text and border colors, on to
 * CoreChip. The two shorter CoreChip overloads each pin one of brush or backgroundColor to null
 * and forward to the full CoreChip, which does all the drawing. ChipType supplies the padding and
 * text size, and ChipShape supplies the outline used for clipping, border and background.
 */
package com.zalrozo.designSystem.core.coreComponents.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.coreComponents.BackgroundMode
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Public entry point that turns a ChipVariant into concrete colors, so callers pick a variant
 * instead of passing colors.
 */
@Composable
fun Chip(
    label: String,
    modifier: Modifier = Modifier,
    headingIcon: LocaleIcon? = null,
    trailingIcon: LocaleIcon? = null,
    shape: ChipShape = ChipShape.Squared,
    type: ChipType = ChipType.Regular,
    variant: ChipVariant = ChipVariant.Brand,
    onClick: (() -> Unit)? = null
) {
    // The when has no else branch, so a new BackgroundMode subtype would need its own branch here.
    when (val background = variant.backgroundMode) {
        is BackgroundMode.Fading -> {
            // A fading background is drawn with the mode's brush, and no solid background color is
            // set.
            CoreChip(
                label = label,
                modifier = modifier,
                primaryColor = variant.textColor,
                secondaryColor = variant.borderColor,
                brush = background.brush,
                headingIcon = headingIcon,
                trailingIcon = trailingIcon,
                shape = shape,
                type = type,
                onClick = onClick
            )
        }
        is BackgroundMode.Solid -> {
            // A solid background is drawn with the mode's single color, and no brush is set.
            CoreChip(
                label = label,
                modifier = modifier,
                primaryColor = variant.textColor,
                secondaryColor = variant.borderColor,
                backgroundColor = background.color,
                headingIcon = headingIcon,
                trailingIcon = trailingIcon,
                shape = shape,
                type = type,
                onClick = onClick
            )
        }
    }
}

// Chip with a gradient background
@Composable
fun CoreChip(
    label: String,
    primaryColor: LocaleColor,
    secondaryColor: LocaleColor,
    modifier: Modifier = Modifier,
    brush: Brush? = null,
    headingIcon: LocaleIcon? = null,
    trailingIcon: LocaleIcon? = null,
    shape: ChipShape = ChipShape.Squared,
    type: ChipType = ChipType.Regular,
    onClick: (() -> Unit)? = null
) = CoreChip(
    label = label,
    primaryColor = primaryColor,
    backgroundColor = null,
    brush = brush,
    secondaryColor = secondaryColor,
    modifier = modifier,
    headingIcon = headingIcon,
    trailingIcon = trailingIcon,
    shape = shape,
    type = type,
    onClick = onClick
)


// Chip with a solid background
@Composable
fun CoreChip(
    label: String,
    primaryColor: LocaleColor,
    modifier: Modifier = Modifier,
    secondaryColor: LocaleColor = LocaleColor.Transparent,
    backgroundColor: LocaleColor? = null,
    headingIcon: LocaleIcon? = null,
    trailingIcon: LocaleIcon? = null,
    shape: ChipShape = ChipShape.Squared,
    type: ChipType = ChipType.Regular,
    onClick: (() -> Unit)? = null
) = CoreChip(
    label = label,
    primaryColor = primaryColor,
    backgroundColor = backgroundColor,
    brush = null,
    secondaryColor = secondaryColor,
    modifier = modifier,
    headingIcon = headingIcon,
    trailingIcon = trailingIcon,
    shape = shape,
    type = type,
    onClick = onClick
)

/**
 * Draws the chip from explicit colors. primaryColor tints both the label and the icons, and
 * secondaryColor is the 2 dp border.
 */
@Composable
fun CoreChip(
    label: String,
    primaryColor: LocaleColor,
    secondaryColor: LocaleColor,
    modifier: Modifier = Modifier,
    backgroundColor: LocaleColor? = null,
    brush: Brush? = null,
    headingIcon: LocaleIcon? = null,
    trailingIcon: LocaleIcon? = null,
    shape: ChipShape = ChipShape.Squared,
    type: ChipType = ChipType.Regular,
    onClick: (() -> Unit)? = null
){
    // Modifier order matters here. Clipping first keeps the border, the background and the click
    // ripple inside the shape. Padding comes last, so the background and the clickable area also
    // cover the padded space around the content.
    Row (
        modifier = modifier
            .clip(shape.shape)
            .border(width = 2.dp, color = secondaryColor.color, shape = shape.shape)
            .modifyIfTrue(backgroundColor != null) {
                // The inner null check lets the compiler smart-cast backgroundColor inside the
                // lambda. If both a color and a brush are given, the brush is drawn on top of the
                // color.
                if (backgroundColor != null) background(backgroundColor.color, shape = shape.shape) else this
            }
            .modifyIfTrue(brush != null) {
                // Same smart-cast check for the gradient brush.
                if (brush != null) background(brush, shape = shape.shape) else this
            }
            .modifyIfTrue(onClick != null) {
                // A chip is only made clickable when onClick is given, so a null onClick leaves it
                // without click handling.
                clickable {
                    onClick?.invoke()
                }
            }
            .padding(horizontal = type.horizontalPadding, vertical = type.verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icons and the label are spaced 4 dp apart and centred vertically by the Row.
        headingIcon?.let {
            Icon(
                icon = it,
                modifier = Modifier,
                config = defaultIconConfig(it, primaryColor)
            )
        }
        // Only the first character is upper-cased, following the current locale; for example,
        // "new" is shown as "New".
        Text(
            label.capitalize(Locale.current),
            color = primaryColor,
            options = TextOptions(type.textSize, LocaleTextWeight.Semi)
        )
        // The trailing icon uses the same primaryColor tint as the heading icon, so both stay
        // consistent with the label.
        trailingIcon?.let {
            Icon(
                icon = it,
                modifier = Modifier,
                config = defaultIconConfig(it, primaryColor)
            )
        }
    }

}
