/*
 * Pairs a selection callback with composable content drawn inside a Box scope.
 */
package com.zalrozo.designSystem.components.selectionBottomSheet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

data class SelectionBottomSheetAction(
    val onSelected: () -> Unit,
    val content: @Composable BoxScope.() -> Unit
)
