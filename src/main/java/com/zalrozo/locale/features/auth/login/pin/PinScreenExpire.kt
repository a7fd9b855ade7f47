/*
 * Sets a shared Compose state flag to true when called.
 */
package com.zalrozo.locale.features.auth.login.pin

import androidx.compose.runtime.MutableState

/**
 * Marks the PIN as expired.
 */
internal class PinScreenExpire(
  private val expiredState: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    // Writing the MutableState makes its readers recompose.
    expiredState.value = true
  }
}
