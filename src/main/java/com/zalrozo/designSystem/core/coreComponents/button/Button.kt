/*
 * Renders a labelled button by placing content inside CoreButton: an optional heading icon, the
 * upper-cased label, then an optional trailing icon. The style supplies the padding, icon size and
 * text size, and the variant supplies the colour shared by the label and any text-based icon.
 */
package com.zalrozo.designSystem.core.coreComponents.button

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.IconConfig
import com.zalrozo.designSystem.core.coreComponents.icon.IconResource
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions

// Drawable icons keep their own colours; text icons take the variant's text colour.
private fun LocaleIcon.buttonIconConfig(variant: ButtonVariant): IconConfig =
    if (resource is IconResource.Drawable) {
        IconConfig.DrawableConfig()
    } else {
        IconConfig.TextConfig(LocaleTextWeight.Regular, variant.textColor)
    }

@Composable
fun Button(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    headingIcon: LocaleIcon? = null,
    trailingIcon: LocaleIcon? = null,
    iconsOnExtremes: Boolean = false,
    enabled: Boolean = true,
    variant: ButtonVariant = ButtonVariant.Brand,
    style: ButtonStyle = ButtonStyle.Default,
) {
    // The style's outerPadding is used twice: here as the button's inner padding, and below as the
    // gap between the label and each icon that is present.
    CoreButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        internalPadding = style.outerPadding,
        variant = variant,
    ) {
        if (headingIcon != null) {
            Icon(
                headingIcon,
                Modifier,
                DpSize(style.iconSize),
                config = headingIcon.buttonIconConfig(variant)
            )
        }
        // Upper-casing uses the current locale, so the casing rules follow the device language
        // rather than a fixed one.
        Text(
            text = text.toUpperCase(Locale.current),
            options = TextOptions(
                size = style.textSize,
                weight = LocaleTextWeight.Bold,
                alignment = LocaleTextAlignment.Center
            ),
            color = variant.textColor,
            modifier = Modifier
                .modifyIfTrue(iconsOnExtremes) { weight(1f) }
                .modifyIfTrue(headingIcon != null) { padding(start = style.outerPadding) }
                .modifyIfTrue(trailingIcon != null) { padding(end = style.outerPadding) },
        )
        if (trailingIcon != null) {
            Icon(
                trailingIcon,
                Modifier,
                DpSize(style.iconSize),
                config = trailingIcon.buttonIconConfig(variant)
            )
        }
    }
}
