/*
 * Chooses the slide-and-fade used when the brand details content changes from one brand to
 * another. It compares the positions of the old and new brand ids in the initial state's id list,
 * and treats a wrap between the ends of that list as a special case.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.with

private object BrandDetailsTabTransition :
    (AnimatedContentTransitionScope<BrandDetailsViewModel.BrandDetailsPresentation>) -> ContentTransform {
    @OptIn(ExperimentalAnimationApi::class)
    override fun invoke(scope: AnimatedContentTransitionScope<BrandDetailsViewModel.BrandDetailsPresentation>): ContentTransform {
        val state = scope.initialState
        val targetState = scope.targetState
        // Only the initial state's id list is read, so positions are judged by the list as it was
        // before the change.
        val ids = state.brandsIds
        val firstBrandId = ids.firstOrNull()
        val lastBrandId = ids.lastOrNull()

        val (selectedTab, newTab) = state.details.id to targetState.details.id

        // The right transition slides in from twice the width, and the left one from minus one
        // width. Both fade the new content in while the old content fades out.
        val rightTransition = slideInHorizontally { width -> width * 2 } + fadeIn() with fadeOut()
        val leftTransition = slideInHorizontally { width -> -width } + fadeIn() with fadeOut()

        // Wrapping from the last tab to the first slides right, from the first to the last slides left
        val switchLeft = !(selectedTab == lastBrandId && newTab == firstBrandId) &&
            (selectedTab == firstBrandId && newTab == lastBrandId || ids.indexOf(
                selectedTab
            ) >= ids.indexOf(newTab))

        // With ids [a, b, c], c to a is the wrap and gives right. a to c gives left. b to a gives
        // 1 >= 0, so left. a to b gives 0 >= 1, which is false, so right. An unchanged id also
        // counts as left.
        return if (switchLeft) leftTransition else rightTransition
    }
}
