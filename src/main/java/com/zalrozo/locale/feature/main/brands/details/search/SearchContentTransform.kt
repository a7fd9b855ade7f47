/*
 * Defines the AnimatedContent transition for a Boolean state: incoming content fades in while
 * outgoing content fades out. EmptyStateTransitionSpec exposes this as a spec lambda.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with

@OptIn(ExperimentalAnimationApi::class)
fun AnimatedContentTransitionScope<Boolean>.contentTransform(): ContentTransform =
    fadeIn() with fadeOut()

internal val EmptyStateTransitionSpec: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform =
    { contentTransform() }
