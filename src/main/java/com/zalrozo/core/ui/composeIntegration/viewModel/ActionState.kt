package com.zalrozo.core.ui.composeIntegration.viewModel

/**
 * Represents the current state of an Interaction.
 */
sealed class ActionState {
    /**
     * The UiState has loaded successfully.
     */
    object Content : ActionState()

    /**
     * The UiState has entered a loading state.
     */
    object Loading : ActionState()

    /**
     * The UiState has entered an error state.
     */
    data class Error(val error: Throwable) : ActionState()
}
