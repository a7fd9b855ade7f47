/*
 * Draws a stateless dialog card that stacks a title, an arrow icon, a subtitle and a row of two
 * buttons, with all text taken from string resources. The composable holds no state. Each button
 * only forwards its click to the callback the caller passes in, so the caller decides what happens
 * and when the card closes.
 */
package com.zalrozo.locale.feature.mmi.login.modals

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
import com.zalrozo.designSystem.core.coreComponents.icon.ArrowRight
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.mmi.login.R

/**
 * Shows no dialog window itself. The caller must host it in a dialog or overlay and handle
 * dismissal through the two callbacks.
 */
@Composable
fun ForgotPasswordRedirectionModal(
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so any size or offset it sets applies
    // outside the white rounded background. The 20/12 dp padding comes after the background, so
    // the white fill covers the padded area too.
    Column(
        modifier = modifier
            .background(LocaleColor.White.color, RoundedCornerShape(8.dp))
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.mmi_login_forgot_password_title_modal_action_label),
            color = LocaleColor.DarkGray,
            options = TextOptions(
                size = LocaleTextSize.Regular,
                weight = LocaleTextWeight.Semi,
                alignment = LocaleTextAlignment.Center
            )
        )
        // The circular backdrop is drawn before the padding, so it spans the padded box. If the
        // icon fills its 40 dp size, the backdrop is 120 by 100 dp, and CircleShape on that
        // non-square box draws a pill.
        Icon(
            icon = ArrowRight,
            modifier = Modifier
                .background(LocaleColor.LightBackground.color, CircleShape)
                .padding(horizontal = 40.dp, vertical = 30.dp),
            size = DpSize(40.dp),
            config = defaultIconConfig(ArrowRight, LocaleColor.Red)
        )
        Text(
            text = stringResource(R.string.mmi_login_forgot_password_subtitle_modal_action_label),
            color = LocaleColor.LightGray,
            options = TextOptions(
                size = LocaleTextSize.Regular,
                weight = LocaleTextWeight.Semi,
                alignment = LocaleTextAlignment.Center
            )
        )
        // The row's buttons keep 8 dp between them and stay vertically centred when their heights
        // differ.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The weight of 1f on both buttons gives each one half of the row width left after the
            // 8 dp gap.
            Button(
                text = stringResource(R.string.mmi_login_forgot_password_negative_modal_action_label),
                onClick = onNegativeClicked,
                modifier = Modifier.weight(1f),
                variant = ButtonVariant.PrimaryVariant,
            )
            // This button uses the brand variant, which sets it apart from the other one's primary
            // variant.
            Button(
                text = stringResource(R.string.mmi_login_forgot_password_positive_modal_action_label),
                onClick = onPositiveClicked,
                modifier = Modifier.weight(1f),
                variant = ButtonVariant.Brand
            )
        }
    }
}
