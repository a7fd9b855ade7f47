/*
 * Supplies blank trailing space for the side menu's lazy list.
 */
package com.zalrozo.locale.feature.main.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Empty 100dp spacer item in the side menu list
internal val sideMenuBottomSpacer: @Composable (LazyItemScope.() -> Unit) =
    @Composable {
        // A fixed height with no child reserves room without drawing anything.
        Box(modifier = Modifier.height(100.dp))
    }
