/*
 * Defines a composable lazy-list item that draws nothing but a 100 dp tall Spacer, leaving blank
 * vertical room where it is placed.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val cartBottomSpacer: @Composable LazyItemScope.() -> Unit = @Composable {
    Spacer(modifier = Modifier.height(100.dp))
}
