/*
 * Supplies the animated-content transition for the action area as a stateless singleton function.
 */
package com.zalrozo.locale.features.auth.login.pin

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * Fades between the resend link and the try-again button.
 */
internal object ScreenActionsTransition : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
  override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
    // Gives a plain cross-fade with default specs, the same for either direction, since neither
    // state is read.
    return fadeIn() togetherWith fadeOut()
  }
}
