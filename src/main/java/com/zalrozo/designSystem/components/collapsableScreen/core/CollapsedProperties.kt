/*
 * Keeps Compose-observable state for a collapsible screen: a CollapsedState, an offset delta and a
 * top content height. The expanded and collapsed percentages are derived from the state and the
 * two ratios, so readers recompute when any of them changes. expand() resets the state and the
 * offset together.
 */
package com.zalrozo.designSystem.components.collapsableScreen.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import williankl.kollapsed.core.CollapsedState

class CollapsedProperties(
    initialCollapsedRatio: Float = 0.15f,
    initialExpandedRatio: Float = 0.4f
) {

    internal var offsetDelta by mutableStateOf(0f)

    var topContentHeight by mutableStateOf(0f)

    internal var _state by mutableStateOf<CollapsedState>(CollapsedState.Expanded)
    /**
     * Public read-only view of _state; it changes only through the internal setter or expand().
     */
    val state by derivedStateOf { _state }

    fun expand() {
        _state = CollapsedState.Expanded
        offsetDelta = 0f
    }

    // Maps the current state onto 0..1, with mid-way ratios scaled between the collapsed and expanded ratios
    val expandedPercentage by derivedStateOf {
        // With the default ratios 0.15 and 0.4, a MidWay ratio of 0.275 gives 0.125 / 0.25 = 0.5,
        // and ratios outside that range clamp to 0 or 1.
        when (val current = state) {
            is CollapsedState.Collapsed -> 0f
            is CollapsedState.MidWay -> ((current.ratio - collapsedRatio) / (expandedRatio - collapsedRatio)).coerceIn(0f, 1f)
            is CollapsedState.Expanded -> 1f
        }
    }

    val collapsedPercentage by derivedStateOf {
        // Always the complement, so a MidWay value of 0.5 expanded is also 0.5 collapsed.
        1f - expandedPercentage
    }

    var collapsedRatio by mutableStateOf(initialCollapsedRatio)

    var expandedRatio by mutableStateOf(initialExpandedRatio)

    companion object {
        @Composable
        fun rememberCollapsedProperties(
            initialCollapsedRatio: Float = 0.15f,
            initialExpandedRatio: Float = 0.4f
        ): CollapsedProperties {
            // remember has no keys, so later changes to the initial ratios are ignored; change the
            // ratio properties instead.
            return remember {
                CollapsedProperties(
                    initialCollapsedRatio = initialCollapsedRatio,
                    initialExpandedRatio = initialExpandedRatio
                )
            }
        }
    }
}
