/*
 * Wraps Compose's clickable so a remembered flag blocks the element, and a coroutine launched on
 * each accepted click clears the flag after a delay.
 */
package com.zalrozo.designSystem.core

import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Ignores further clicks for 500 ms after a click has been handled.
fun Modifier.clickableSingle(onClick: () -> Unit): Modifier = composed {
    // True while clicks are blocked; remember keeps it across recompositions, and changing it
    // recomposes with clickable disabled.
    val isClickEnabled = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    this.clickable(
        enabled = !isClickEnabled.value,
        onClick = {
            if (!isClickEnabled.value) {
                // Set before calling onClick, so a second tap landing in the same frame fails the
                // check above.
                isClickEnabled.value = true
                onClick()
                // The scope belongs to this composition, so leaving it cancels the pending reset.
                coroutineScope.launch {
                    delay(500)
                    isClickEnabled.value = false
                }
            }
        }
    )
}
