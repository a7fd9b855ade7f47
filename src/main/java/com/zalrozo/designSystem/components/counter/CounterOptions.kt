/*
 * Builds the transition used by Counter and picks the slide direction from whether the shown
 * number grows or shrinks.
 */
package com.zalrozo.designSystem.components.counter

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with

/**
 * Animation Spec
 *
 * @return content transform animation
 */
@OptIn(ExperimentalAnimationApi::class)
fun AnimatedContentTransitionScope<Int>.counterAnimationSpec(): ContentTransform {
    // Compares the incoming number with the one on screen. Equal or smaller values take the
    // downward branch.
    return if (targetState > initialState) {
        // On an increase, the new number starts one full height below and rises in while the old
        // one leaves upward, both fading.
        slideInVertically { it } + fadeIn() with slideOutVertically { -it } + fadeOut()
    } else {
        // A decrease mirrors this: the new text drops in from above and the old text slides down.
        // SizeTransform without clipping lets the sliding text draw outside the box while it
        // resizes.
        slideInVertically { -it } + fadeIn() with slideOutVertically { it } + fadeOut()
    }.using(SizeTransform(clip = false))
}
