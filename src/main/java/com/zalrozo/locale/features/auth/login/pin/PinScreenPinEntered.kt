package com.zalrozo.locale.features.auth.login.pin

import androidx.compose.runtime.MutableState

/**
 * Stores the entered PIN and triggers login once it reaches six characters.
 */
internal class PinScreenPinEntered(
  private val onLoginRequested: (String) -> Unit,
  private val pinState: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(value: String) {
    pinState.value = value
    // Login fires only at exactly six characters; other lengths are just stored.
    if (pinState.value.length == 6) {
      onLoginRequested(pinState.value)
    }
  }
}
