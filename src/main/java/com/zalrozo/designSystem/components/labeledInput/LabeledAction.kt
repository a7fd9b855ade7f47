/*
 * Pairs a label with a callback, a highlight flag and an optional icon.
 */
package com.zalrozo.designSystem.components.labeledInput

import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon

data class LabeledAction(
    val label: String,
    val action: () -> Unit,
    val isHighlighted: Boolean,
    val icon: LocaleIcon? = null
)
