/*
 * Shows a countdown as minutes and seconds text, lowering a whole-second counter once per second
 * and calling onReachFloor at zero. Each change of the counter relaunches the effect, which
 * schedules the next tick, and formatTime renders it.
 */
package com.zalrozo.designSystem.components.countdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

import kotlinx.coroutines.delay

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

private const val SecondsInAMinute = 60

@Composable
fun Countdown(
    startingDuration: Duration,
    onReachFloor: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: LocaleColor = LocaleColor.DarkGray,
    textOptions: TextOptions = TextOptions()
) {
    // Keyed on startingDuration so a new duration restarts the count; fractional seconds are
    // dropped.
    val state = remember(startingDuration) {
        mutableStateOf(startingDuration.inWholeSeconds)
    }

    LaunchedEffect(state.value, startingDuration) {
        // At zero the counter stops changing, so the effect is not relaunched while its keys stay
        // the same.
        if (state.value <= 0) {
            onReachFloor()
        } else {
            delay(1.seconds)
            state.value -= 1
        }
    }

    Text(
        text = state.value.formatTime(),
        modifier = modifier,
        color = textColor,
        options = textOptions
    )
}

/**
 * For example, 125 becomes 2 minutes and 5 seconds, shown as 02:05.
 */
private fun Long.formatTime(): String {
    val minutes = this.floorDiv(SecondsInAMinute)
    val seconds = this.mod(SecondsInAMinute)
    return "${minutes.toInt().addZeroIfNeeded()}:${seconds.addZeroIfNeeded()}"
}

private fun Int.addZeroIfNeeded(): String {
    return if (this < 10) {
        "0$this"
    } else {
        this.toString()
    }
}
