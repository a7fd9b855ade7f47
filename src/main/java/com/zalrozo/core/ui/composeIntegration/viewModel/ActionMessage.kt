/*
 * Pairs a message string with one of three styles, defaulting to Information.
 */
package com.zalrozo.core.ui.composeIntegration.viewModel

data class ActionMessage(
    val message: String,
    val style: ActionMessageStyle = ActionMessageStyle.Information
) {
    enum class ActionMessageStyle {
        Success,
        Error,
        Information
    }
}
