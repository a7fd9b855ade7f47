/*
 * Renders a white card with 8dp rounded corners that stacks an info icon, a centred title, a
 * subtitle and a full-width action button, with 20dp between each. The composable keeps no state
 * of its own. Its only way out is the button, which hands the tap to the caller's
 * onCloseRequested, so the caller decides whether and when the card is shown or removed.
 */
package com.zalrozo.locale.feature.mmi.login.modals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.zalrozo.designSystem.core.coreComponents.icon.CircleInfo
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.mmi.login.R

@Composable
fun LicenseInformationModal(
    onCloseRequested: () -> Unit,
    modifier: Modifier = Modifier
) {
  // The caller's modifier is applied before the background and padding, so any size or margin the
  // caller sets sits outside the white card. The 20dp by 12dp inner padding then keeps the content
  // off the card's edges.
  Column(
      modifier =
          modifier
              .background(LocaleColor.White.color, RoundedCornerShape(8.dp))
              .padding(horizontal = 20.dp, vertical = 12.dp),
      verticalArrangement = Arrangement.spacedBy(20.dp),
      horizontalAlignment = Alignment.CenterHorizontally) {
        // Padding comes after the background here, so the padded area fills with the light
        // backdrop too. If the icon measures 40dp, the backdrop is 120dp by 100dp. CircleShape
        // rounds corners by half the shorter side, so this box becomes a pill rather than a
        // circle.
        Icon(
            icon = CircleInfo,
            size = DpSize(40.dp),
            config = defaultIconConfig(CircleInfo, LocaleColor.Red),
            modifier =
                Modifier.background(LocaleColor.LightBackground.color, CircleShape)
                    .padding(horizontal = 40.dp, vertical = 30.dp))
        Text(
            text =
                stringResource(R.string.mmi_login_lincense_info_modal_title),
            color = LocaleColor.DarkGray,
            options =
                TextOptions(
                    size = LocaleTextSize.Regular,
                    weight = LocaleTextWeight.Semi,
                    alignment = LocaleTextAlignment.Center))
        // The subtitle shares the title's weight and centring but is smaller and lighter grey,
        // which ranks it below the title.
        Text(
            text =
                stringResource(R.string.mmi_login_lincense_info_modal_subtitle),
            color = LocaleColor.LightGray,
            options =
                TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Semi,
                    alignment = LocaleTextAlignment.Center))
        // onCloseRequested is passed straight through, so every tap calls it and nothing here
        // stops repeated taps.
        Button(
            text = stringResource(R.string.mmi_login_lincense_info_modal_action_label),
            onClick = onCloseRequested,
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.PrimaryVariant)
      }
}
