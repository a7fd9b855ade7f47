package com.zalrozo.core.ui.composeIntegration.viewModel

/**
 * Represents the current state of an Interaction.
 */
sealed class ActionState<out T> {
    /**
     * The UiState has loaded successfully.
     */
    object Content : ActionState<Nothing>()

    /**
     * The UiState has entered a loading state.
     */
    object Loading : ActionState<Nothing>()

    /**
     * The UiState has entered an error state.
     */
    data class Error<T>(val error: Throwable) : ActionState<T>()

    /**
     * An action has finished with its data.
     */
    data class Success<T>(val data: T) : ActionState<T>()
}
