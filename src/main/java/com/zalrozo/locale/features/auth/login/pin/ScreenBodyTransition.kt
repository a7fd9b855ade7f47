/*
 * Provides the animated-content transition for the expiry line as a singleton function object.
 */
package com.zalrozo.locale.features.auth.login.pin

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * Fades between the countdown and expired message.
 */
internal object ScreenBodyTransition : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
  override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
    // A default cross-fade, the same whichever way the flag changes, because the scope's initial
    // and target states are not consulted.
    return fadeIn() togetherWith fadeOut()
  }
}
