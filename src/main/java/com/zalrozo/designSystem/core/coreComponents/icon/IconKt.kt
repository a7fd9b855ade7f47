/*
 * Renders a LocaleIcon in Compose by branching on its IconResource. Font glyphs (AwesomeFont and
 * Brands) become a one-character Text in the matching icon font, and Drawable resources become an
 * Image. defaultIconConfig picks the IconConfig variant that fits the resource kind. Icon draws
 * only when the config it receives is of the matching kind, and otherwise emits nothing. Glyph
 * tint falls back to the surrounding content color and alpha.
 */
@file:JvmName("IconKt")

package com.zalrozo.designSystem.core.coreComponents.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.awesomeBrandsFont
import com.zalrozo.designSystem.core.theme.awesomeIconsFont
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Default edge length, used for both the width and the height of an icon.
 */
val defaultIconSize = 16.dp

/**
 * Builds a square size, so DpSize(24.dp) gives 24.dp by 24.dp.
 */
fun DpSize(size: Dp) = DpSize(size, size)

// The same config, called with the icon as its first argument.
@JvmName("defaultIconConfigOf")
@Composable
fun defaultIconConfig(icon: LocaleIcon, color: LocaleColor? = null): IconConfig = icon.defaultIconConfig(color)

/**
 * A drawable icon gets a tint filter only when a color is passed, so a null color keeps the
 * drawable's own colors. A glyph icon always gets a TextConfig tint, which is either the given
 * color or the surrounding content color.
 */
@Composable
fun LocaleIcon.defaultIconConfig(color: LocaleColor? = null): IconConfig {
    val contentColor = LocalContentColor.current
    val contentAlpha = LocalContentAlpha.current
    // The fallback tint is captured from the surrounding content color and alpha, and follows their changes.
    val defaultTint = remember(contentColor, contentAlpha) { contentColor.copy(alpha = contentAlpha) }
    val tint = color ?: LocaleColor.Custom(defaultTint)
    return when (resource) {
        is IconResource.Drawable -> IconConfig.DrawableConfig(color?.let { ColorFilter.tint(it.color) })
        is IconResource.AwesomeFont -> IconConfig.TextConfig(tint = tint)
        is IconResource.Brands -> IconConfig.TextConfig(tint = tint)
    }
}

/**
 * Glyph icons are sized by height only, because size.height becomes the text size and the width is
 * ignored. Drawables use the full DpSize. contentDescription reaches only the Image branch.
 */
@Composable
fun Icon(
    icon: LocaleIcon,
    modifier: Modifier = Modifier.Companion,
    size: DpSize = DpSize(defaultIconSize, defaultIconSize),
    contentDescription: String? = null,
    config: IconConfig = icon.defaultIconConfig()
) =
    when (val resource = icon.resource) {
        is IconResource.AwesomeFont -> {
            // A config of the wrong kind for this resource draws nothing instead of failing.
            if (config is IconConfig.TextConfig) {
                Text(
                    AnnotatedString(resource.character.toString()),
                    fontFamily = awesomeIconsFont,
                    modifier = modifier,
                    color = config.tint,
                    size = size.height,
                    options = TextOptions(weight = config.weight)
                )
            } else {
                // No-op
            }
        }

        is IconResource.Brands -> {
            if (config is IconConfig.TextConfig) {
                Text(
                    AnnotatedString(resource.character.toString()),
                    fontFamily = awesomeBrandsFont,
                    modifier = modifier,
                    color = config.tint,
                    size = size.height,
                    options = TextOptions(weight = config.weight)
                )
            } else {
                // No-op
            }
        }

        is IconResource.Drawable -> {
            if (config is IconConfig.DrawableConfig) {
                Image(
                    painterResource(resource.resourceId),
                    contentDescription,
                    modifier = modifier.size(size),
                    colorFilter = config.colorFilter,
                )
            } else {
                // No-op
            }
        }
    }
