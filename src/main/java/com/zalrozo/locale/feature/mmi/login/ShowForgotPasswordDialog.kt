/*
 * Shows a forgot-password modal through the dialog handler, with a confirm action and a plain
 * dismiss action.
 */
package com.zalrozo.locale.feature.mmi.login

import com.zalrozo.designSystem.core.theme.DialogHandler
import com.zalrozo.locale.feature.mmi.login.modals.ForgotPasswordRedirectionModal

class ShowForgotPasswordDialog(
    private val dialogHandler: DialogHandler,
    private val fragment: MMILoginFragment
) : () -> Unit {
    override fun invoke() {
        dialogHandler.showDialog {
            ForgotPasswordRedirectionModal(
                {
                    // On confirm, the dialog is closed first, then the browser opens with the
                    // fragment's context, which requireContext needs attached.
                    dialogHandler.hideDialog()
                    fragment.viewModel.openForgotPasswordBrowser(fragment.requireContext())
                }, dialogHandler::hideDialog
            )
        }
    }
}
