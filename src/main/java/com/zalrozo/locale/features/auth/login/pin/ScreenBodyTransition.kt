package com.zalrozo.locale.features.auth.login.pin

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with

/**
 * Fades between the countdown and expired message.
 */
internal object ScreenBodyTransition : (AnimatedContentScope<Boolean>) -> ContentTransform {
  override fun invoke(scope: AnimatedContentScope<Boolean>): ContentTransform {
    // The scope is ignored, so countdown-to-expired and back use one identical crossfade.
    return fadeIn() with fadeOut()
  }
}
