/*
 * Shows a card asking the user to confirm clearing the cart. The card stacks a warning icon, an
 * uppercased title, a subtitle and a row of two buttons in a centered column. It holds no state of
 * its own: each button calls one of the two callbacks the caller passes in, and the caller decides
 * what happens next.
 */
package com.zalrozo.locale.feature.cart.cartMain.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.CircleExclamation
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.cart.cartMain.R

/**
 * Tapping a button only forwards to the matching callback. Nothing here hides the card or empties
 * the cart, so the caller has to do both in response to onConfirmed or onCancelled.
 */
@Composable
internal fun CartClearingDialog(
    onConfirmed: () -> Unit,
    onCancelled: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before the background, so any size or outer padding it adds
    // sits outside the white rounded card. The 12dp padding then insets the children, which are
    // spaced 16dp apart.
    Column(
        modifier = modifier
            .background(LocaleColor.White.color, shape = RoundedCornerShape(8.dp))
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The 30dp glyph gets 30dp padding on each side inside a circular light background. That
        // makes a 90dp circle (30 + 2 × 30) around the red exclamation mark.
        Icon(
            icon = CircleExclamation,
            size = DpSize(30.dp),
            modifier = Modifier
                .background(
                    color = LocaleColor.LightBackground.color,
                    shape = CircleShape,
                )
                .padding(30.dp),
            config = defaultIconConfig(
                icon = CircleExclamation,
                color = LocaleColor.Red,
            ),
        )
        // The title is uppercased in code rather than in the string resource, using Kotlin's
        // locale-invariant uppercase rules.
        Text(
            text = stringResource(R.string.cart_main_clear_cart_title).uppercase(),
            color = LocaleColor.DarkGray,
            options = TextOptions(
                size = LocaleTextSize.Regular,
                weight = LocaleTextWeight.Bold,
            ),
        )
        Text(
            text = stringResource(R.string.cart_main_clear_cart_subtitle),
            color = LocaleColor.DarkGray,
            options = TextOptions(
                size = LocaleTextSize.Small,
            ),
        )
        // Both buttons take weight 1f, so they split the row width equally after the 6dp gap,
        // however long their labels are.
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Button(
                text = stringResource(R.string.cart_main_clear_cart_negative_action_label),
                onClick = onCancelled,
                modifier = Modifier.weight(1f),
                variant = ButtonVariant.PrimaryVariant,
            )
            // The confirming action comes second, in the end position, and uses the Brand variant.
            // The cancelling action uses PrimaryVariant.
            Button(
                text = stringResource(R.string.cart_main_clear_cart_positive_action_label),
                onClick = onConfirmed,
                modifier = Modifier.weight(1f),
                variant = ButtonVariant.Brand,
            )
        }
    }
}
