/*
 * Holds model data alongside the ActionState of its latest action.
 */
package com.zalrozo.core.ui.composeIntegration.viewModel

data class UiState<ModelType>(
    val data: ModelType,
    val actionState: ActionState<ModelType>,
)
