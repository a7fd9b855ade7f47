package com.zalrozo.locale.features.auth.login.pin

import androidx.activity.OnBackPressedDispatcher

/**
 * Forwards back navigation to the OnBackPressedDispatcher when one is provided.
 */
internal class ContentBackAction(
  private val dispatcher: OnBackPressedDispatcher?,
) : () -> Unit {
  override fun invoke() {
    // A null dispatcher makes this a no-op instead of failing.
    dispatcher?.onBackPressed()
  }
}
