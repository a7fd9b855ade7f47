/*
 * Cancel callback for the save dialog that only hides the dialog through the shared handler.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import com.zalrozo.designSystem.core.theme.DialogHandler

internal class SaveDialogDismissLambda(
    private val dialogHandler: DialogHandler,
) : () -> Unit {
    override fun invoke() {
        dialogHandler.hideDialog()
    }
}
