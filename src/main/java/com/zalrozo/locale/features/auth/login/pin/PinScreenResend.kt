package com.zalrozo.locale.features.auth.login.pin

import androidx.compose.runtime.MutableState

/**
 * Clears the expired state and notifies the caller that a resend was requested.
 */
internal class PinScreenResend(
  private val onResendRequested: () -> Unit,
  private val expiredState: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    // Cleared before notifying, so the caller already sees the non-expired state.
    expiredState.value = false
    onResendRequested()
  }
}
