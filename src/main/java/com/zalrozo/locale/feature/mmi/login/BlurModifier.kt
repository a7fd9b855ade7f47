/*
 * Wraps any modifier by chaining a fixed 12 dp blur onto it.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

object BlurModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.blur(12.dp)
}
