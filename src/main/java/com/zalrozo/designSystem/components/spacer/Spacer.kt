/*
 * Reserves fixed empty space by sizing an empty Box.
 */
package com.zalrozo.designSystem.components.spacer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Spacer(
    modifier: Modifier = Modifier,
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp
) {
    // The caller's modifier applies first, then width horizontal and height vertical, both zero by
    // default.
    Box(
        modifier.then(
            Modifier.size(horizontal, vertical)
        )
    ) {}
}
