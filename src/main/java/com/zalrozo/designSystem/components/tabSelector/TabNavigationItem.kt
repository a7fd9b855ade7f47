/*
 * Pairs a tab label and UShort index with LazyListScope content.
 */
package com.zalrozo.designSystem.components.tabSelector

import androidx.compose.foundation.lazy.LazyListScope

data class TabNavigationItem(
    val tabLabel: String,
    val tab: LazyListScope.() -> Unit,
    val index: UShort
)
