package com.zalrozo.locale.features.auth.login.pin

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with

/**
 * Fades between the resend link and the try-again button.
 */
internal object ScreenActionsTransition : (AnimatedContentScope<Boolean>) -> ContentTransform {
  override fun invoke(scope: AnimatedContentScope<Boolean>): ContentTransform {
    // The scope is ignored, so expiring and resending get the same crossfade.
    return fadeIn() with fadeOut()
  }
}
