/*
 * Holds a swiper's Compose-observable settings as mutable state holders.
 */
package com.zalrozo.designSystem.components.swiper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The default threshold is read once at construction, so 200f gives 100f, and later maxSwipe
 * changes do not update it.
 */
data class SwiperState(
    val maxSwipe: MutableState<Float> = mutableStateOf(200f),
    val snapSwipeThreshold: MutableState<Float> = mutableStateOf(maxSwipe.value / 2),
    val showState: MutableState<SwiperShowState> = mutableStateOf(SwiperShowState.None)
)
