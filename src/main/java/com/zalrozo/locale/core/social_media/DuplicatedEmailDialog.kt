/*
 * Lays out the body of a message dialog: a tinted circular warning icon, a bold title, a regular
 * description and a full-width button, stacked and centred. It keeps no state, and the button only
 * invokes onAccepted, so closing the dialog is up to the caller. The caller's modifier goes on the
 * column alone, so it sets the width that the button fills.
 */
package com.zalrozo.locale.core.social_media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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

@Composable
fun DuplicatedEmailDialog(
    onAccepted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts 16dp between neighbouring children only, with none above the icon or below the
    // button.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clip comes first, then background, then padding, so the light fill covers the padded
        // area. A 40dp icon plus 36dp on each side gives a 112dp circle, and putting padding
        // before background would shrink the fill to the icon alone.
        Icon(
            icon = CircleExclamation,
            size = DpSize(40.dp),
            modifier = Modifier
                .clip(CircleShape)
                .background(LocaleColor.LightBackground.color)
                .padding(36.dp),
            config = defaultIconConfig(CircleExclamation, LocaleColor.Magenta)
        )
        // Alignment.Center centres each wrapped line, while align centres the text block within
        // the column.
        Text(
            text = stringResource(R.string.social_media_duplicated_email_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            color = LocaleColor.DarkGray,
            options = TextOptions(
                weight = LocaleTextWeight.Bold,
                alignment = LocaleTextAlignment.Center,
            )
        )
        Text(
            text = stringResource(R.string.social_media_duplicated_email_description),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            color = LocaleColor.DarkGray,
            options = TextOptions(
                weight = LocaleTextWeight.Regular,
                alignment = LocaleTextAlignment.Center,
            )
        )
        Button(
            text = stringResource(R.string.social_media_duplicated_email_label),
            onClick = onAccepted,
            variant = ButtonVariant.Brand,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
