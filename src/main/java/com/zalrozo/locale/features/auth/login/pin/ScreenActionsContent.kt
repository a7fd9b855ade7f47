/*
 * Renders the PIN screen's action area as a composable function object. The expired flag chooses
 * between a full-width brand Button and a tappable magenta text link. Both branches run the same
 * onAction callback, so the caller decides what a tap means in either state. The scope parameter
 * only matches the shape of animated content and is not read here.
 */
package com.zalrozo.locale.features.auth.login.pin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.auth.loginV2.pin.R

/**
 * Displays a try-again button when expired, otherwise a resend link.
 */
internal class ScreenActionsContent(
  private val onAction: () -> Unit,
) {
  /**
   * Takes the visibility scope and a target Boolean, the same inputs an animated-content lambda
   * keyed on the expired flag receives.
   */
  @Composable
  operator fun invoke(
    scope: AnimatedVisibilityScope,
    expired: Boolean,
  ) {
    // For example, expired = true shows the try-again Button and expired = false shows the resend
    // link.
    if (expired) {
      Button(
        text = stringResource(R.string.login_pin_try_again_label),
        onClick = onAction,
        modifier = Modifier.fillMaxWidth(),
        variant = ButtonVariant.Brand,
      )
    } else {
      // Modifier order matters: clip before clickableSingle bounds the press indication to a
      // circle, and padding after it falls inside the clickable area, which enlarges the touch
      // target around the label.
      Text(
        text = stringResource(R.string.login_pin_resend_label),
        modifier = Modifier
          .clip(CircleShape)
          .clickableSingle { onAction() }
          .padding(8.dp),
        color = LocaleColor.Magenta,
        options = TextOptions(
          size = LocaleTextSize.Regular,
          weight = LocaleTextWeight.Semi,
        ),
      )
    }
  }
}
