/*
 * Shows the license information modal through the dialog handler, passing hideDialog so the modal
 * can close itself.
 */
package com.zalrozo.locale.feature.mmi.login

import com.zalrozo.designSystem.core.theme.DialogHandler
import com.zalrozo.locale.feature.mmi.login.modals.LicenseInformationModal

class ShowLicenseDialog(private val dialogHandler: DialogHandler) : () -> Unit {
    override fun invoke() {
        dialogHandler.showDialog {
            LicenseInformationModal(dialogHandler::hideDialog)
        }
    }
}
