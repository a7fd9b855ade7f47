/*
 * Provides a fixed magenta-to-red diagonal gradient and a composable loading color that keeps
 * alternating between magenta and red. The loading color pairs a reversing infinite tween with a
 * launched coroutine that flips the target once per LoadingDurationMillis, so the remembered
 * state, the animation and the effect all share one period.
 */
package com.zalrozo.designSystem.core.theme

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Magenta appears twice, so with evenly spaced stops the first half is solid magenta and it blends
 * to red over the second half; the infinite end offset stretches the gradient diagonally across
 * the whole drawn area.
 */
val brandBrush: Brush = Brush.linearGradient(
    listOf(
        LocaleColor.Magenta.color,
        LocaleColor.Magenta.color,
        LocaleColor.Red.color,
    ),
    Offset.Zero,
    Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
)

/**
 * Red maps to Magenta; any other LocaleColor, Magenta or a custom one, maps to Red.
 */
private fun LocaleColor.toggle(): LocaleColor = when (this) {
    is LocaleColor.Red -> LocaleColor.Magenta
    else -> LocaleColor.Red
}

@Composable
fun getAnimatedLoadingColor(): State<Color> {
        val color = remember { mutableStateOf<LocaleColor>(LocaleColor.Magenta) }
        val colorFront = animateColorAsState(color.value.color, infiniteAnimationSpec())
        // Switch the target color after each loading period
        LaunchedEffect(color.value) {
            // Keyed on color.value, so each toggle below restarts this effect and schedules the
            // next one; the cycle stops only when the composable leaves composition.
            delay(LoadingDurationMillis.toDuration(DurationUnit.MILLISECONDS))
            color.value = color.value.toggle()
        }

        // Remembered so callers get the same read-only State object across recompositions.
        return remember { derivedStateOf { colorFront.value } }
    }

/**
 * Each pass lasts LoadingDurationMillis with LinearOutSlowInEasing, and Reverse makes every other
 * pass run backward.
 */
private fun <T> infiniteAnimationSpec(): InfiniteRepeatableSpec<T> = infiniteRepeatable<T>(
    animation = tween(
        durationMillis = LoadingDurationMillis,
        easing = LinearOutSlowInEasing
    ),
    repeatMode = RepeatMode.Reverse,
)

/**
 * Shared by the tween and the delay, which keeps the target swap in step with the animation
 * period.
 */
private const val LoadingDurationMillis = 1000
