/*
 * Lays out the body of a disclaimer prompt: an exclamation icon on a light circle, the caller's
 * message, and a row of two buttons. The component holds no state of its own. Each button only
 * invokes the callback the caller passes: cancel on the left, accept on the right. Any closing of
 * the surrounding dialog must therefore happen inside those callbacks.
 */
package com.zalrozo.locale.features.brands.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.brands.details.R

@Composable
fun DisclaimerDialogContent(
    message: String,
    onAccepted: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children are centred horizontally with 16 dp between the icon, the message and the button
    // row; the caller's modifier applies only to this outer column.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Padding comes after clip and background, so the 36 dp ring is filled with the light
        // colour inside the circle rather than lying outside it.
        Icon(
            icon = CircleExclamation,
            // Circular light background around the icon
            modifier = Modifier
                .clip(CircleShape)
                .background(LocaleColor.LightBackground.color)
                .padding(36.dp),
            size = DpSize(40.dp),
            config = defaultIconConfig(CircleExclamation, LocaleColor.Magenta),
        )

        // A long message wraps onto several centred lines rather than running past
        // the width.
        Text(
            text = message,
            color = LocaleColor.DarkGray,
            options = TextOptions(
                size = LocaleTextSize.Regular,
                weight = LocaleTextWeight.Semi,
                alignment = LocaleTextAlignment.Center,
            ),
        )
        // Both buttons take weight 1f, so they split the row's width equally after the 8 dp gap,
        // whatever the lengths of their labels.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val cancel = stringResource(R.string.brand_details_disclaimer_negative_action_label)
            // The cancel action uses the Primary variant on the left; its click calls onCancel and
            // nothing else.
            Button(
                text = cancel,
                onClick = onCancel,
                modifier = Modifier.weight(1f),
                variant = ButtonVariant.Primary,
            )
            val confirm = stringResource(R.string.brand_details_disclaimer_positive_action_label)
            // The confirming action sits on the right with the Brand variant and forwards its
            // click only to onAccepted.
            Button(
                text = confirm,
                onClick = onAccepted,
                modifier = Modifier.weight(1f),
                variant = ButtonVariant.Brand,
            )
        }
    }
}
