/*
 * Holds the state of one dialog in StateFlows: whether it shows, its content, its dismiss callback
 * and its window properties. Callers drive it through showDialog, hideDialog and setProperties,
 * while internal readers collect the flows to render it.
 */
package com.zalrozo.designSystem.core.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DialogHandler {

    private val mutableDialogProperties =
        MutableStateFlow(DialogProperties())
    internal val dialogProperties: StateFlow<DialogProperties> =
        mutableDialogProperties

    private val mutableIsShowingDialog = MutableStateFlow(false)
    val isShowingDialog: StateFlow<Boolean> =
        mutableIsShowingDialog

    /**
     * Defaults to hideDialog, so a dismiss request closes the dialog unless showDialog supplied
     * another action.
     */
    private val mutableOnDismissAction = MutableStateFlow<() -> Unit>(::hideDialog)
    internal val onDismissAction: StateFlow<() -> Unit> =
        mutableOnDismissAction

    private val mutableContent = MutableStateFlow<@Composable () -> Unit>({})
    internal val content: StateFlow<@Composable () -> Unit> = mutableContent

    fun showDialog(
        onDismissRequested: () -> Unit = ::hideDialog,
        content: @Composable () -> Unit
    ) {
        // Action and content are set before the flag turns true, so a reader that sees the dialog
        // showing already finds the new content and callback.
        mutableOnDismissAction.update { onDismissRequested }
        mutableContent.update { content }
        mutableIsShowingDialog.update { true }
    }

    fun hideDialog() {
        // Only clears the flag; content and dismiss action stay until the next showDialog replaces
        // them.
        mutableIsShowingDialog.update { false }
    }

    fun setProperties(properties: DialogProperties) {
        mutableDialogProperties.update { properties }
    }
}
