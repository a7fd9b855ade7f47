/*
 * Holds one toolbar action: an icon, an optional label and a click callback.
 */
package com.zalrozo.designSystem.components.collapsableScreen.card

import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon

data class ToolbarAction(
    val icon: LocaleIcon,
    val label: String? = null,
    val onClicked: () -> Unit
)
