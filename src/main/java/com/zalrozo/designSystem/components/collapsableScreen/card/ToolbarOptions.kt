/*
 * Holds toolbar settings: a required back callback, onBackgroundColor defaulting to White, and
 * actions defaulting to empty.
 */
package com.zalrozo.designSystem.components.collapsableScreen.card

import com.zalrozo.designSystem.core.theme.LocaleColor

data class ToolbarOptions(
    val onBackClicked: () -> Unit,
    val onBackgroundColor: LocaleColor = LocaleColor.White,
    val actions: List<ToolbarAction> = emptyList()
)
