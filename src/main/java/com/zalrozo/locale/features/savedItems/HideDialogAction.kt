/*
 * Closes the dialog shown through the given handler; serves as the cancel action.
 */
package com.zalrozo.locale.features.savedItems

import com.zalrozo.designSystem.core.theme.DialogHandler

internal class HideDialogAction(private val dialogHandler: DialogHandler) : () -> Unit {
    override fun invoke() {
        dialogHandler.hideDialog()
    }
}
