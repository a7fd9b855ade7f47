/*
 * Renders a Compose Dialog from state held in the DialogHandler found in the composition: it
 * appears while the handler's showing flag is true, using the handler's dismiss action, properties
 * and content.
 */
package com.zalrozo.designSystem.core.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

internal val LocalDialogHandler = staticCompositionLocalOf { DialogHandler() }

@Composable
fun HandleDialog() {
    val dialogHandler = LocalDialogHandler.current
    val dismissAction by dialogHandler.onDismissAction.collectAsState()
    val properties by dialogHandler.dialogProperties.collectAsState()
    val content by dialogHandler.content.collectAsState()
    // Leaving composition closes the dialog; dismissAction only runs on a dismiss request.
    if (dialogHandler.isShowingDialog.collectAsState().value) Dialog(
        onDismissRequest = dismissAction,
        properties = properties,
        content = content
    )
}
