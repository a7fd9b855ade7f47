/*
 * Shows a centred column with an exclamation icon in a circular badge, a bold title, a centred
 * message and a brand-styled button, and holds no state of its own, so all it reports back is the
 * button click through onAccepted.
 */
package com.zalrozo.locale.features.brands.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.CircleExclamation
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.brands.details.R

/**
 * The modifier parameter reaches only the outer Column. Each child builds its own Modifier, so a
 * caller's size or padding never touches the icon, texts or button.
 */
@Composable
fun NotAvailableInYourLocaleDialog(
    onAccepted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts 16dp between each pair of adjacent children, with none before the first child
    // or after the last.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The modifier order matters here. Clipping comes first so the background is drawn as a
        // circle, and padding comes after so it grows that circle around the icon: 40dp plus 36dp
        // on each side gives a 112dp badge.
        Icon(
            icon = CircleExclamation,
            modifier = Modifier
                .clip(CircleShape)
                .background(LocaleColor.LightBackground.color)
                .padding(36.dp),
            size = DpSize(40.dp),
            config = defaultIconConfig(CircleExclamation, LocaleColor.Magenta)
        )

        Text(
            text = stringResource(
                R.string.brand_details_not_available_in_your_locale_title
            ),
            color = LocaleColor.DarkGray,
            options = TextOptions(weight = LocaleTextWeight.Bold)
        )

        // This top padding adds to the column's 16dp spacing, so the gap between title and message
        // is 28dp.
        Text(
            text = stringResource(
                R.string.brand_details_not_available_in_your_locale_message
            ),
            modifier = Modifier
                .padding(top = 12.dp),
            color = LocaleColor.DarkGray,
            options = TextOptions(
                weight = LocaleTextWeight.Regular,
                alignment = LocaleTextAlignment.Center
            )
        )

        // The click is forwarded straight to onAccepted, and nothing here hides the column, so
        // removing it is up to the caller.
        Button(
            text = stringResource(
                R.string.brand_details_not_available_in_your_locale_positive_label
            ),
            onClick = onAccepted,
            variant = ButtonVariant.Brand,
        )
    }
}
