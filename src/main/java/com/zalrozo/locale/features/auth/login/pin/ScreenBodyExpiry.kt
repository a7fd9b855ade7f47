/*
 * Renders the expiry line of the PIN screen as a composable function object. While the flag is
 * false, a label and the design-system Countdown sit side by side; once it is true, a static
 * expired label replaces them. Countdown's completion lambda forwards to onExpire, which lets the
 * caller flip the flag. The only state held here is the remembered text options.
 */
package com.zalrozo.locale.features.auth.login.pin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.countdown.Countdown
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.auth.loginV2.pin.R

import kotlin.time.Duration

/**
 * Shows the expiry countdown while the PIN is active and an expired label afterwards.
 */
internal class ScreenBodyExpiry(
  private val remainingDuration: Duration,
  private val onExpire: () -> Unit,
) {
  @Composable
  operator fun invoke(
    scope: AnimatedVisibilityScope,
    expired: Boolean,
  ) {
    // remember builds one TextOptions per composition and keeps it across recompositions; all
    // three texts share it, so their size and weight match.
    val options = remember {
      TextOptions(
        size = LocaleTextSize.Small,
        weight = LocaleTextWeight.Semi,
      )
    }

    // The flag alone picks the branch, so the duration is ignored once expired.
    if (expired) {
      Text(
        text = stringResource(R.string.login_pin_expired_label),
        color = LocaleColor.LightGray,
        options = options,
      )
    } else {
      Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = stringResource(R.string.login_pin_expires_countdown_label),
          color = LocaleColor.LightGray,
          options = options,
        )

        // remainingDuration is fixed at construction and passed the same way on every
        // recomposition; the wrapping lambda routes completion to the constructor callback.
        Countdown(
          remainingDuration,
          { onExpire() },
          textColor = LocaleColor.Magenta,
          textOptions = options,
        )
      }
    }
  }
}
