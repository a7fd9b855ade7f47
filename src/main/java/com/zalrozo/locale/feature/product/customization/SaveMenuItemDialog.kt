/*
 * Shows a dialog that asks for a menu item name and hands the typed name to onSaveAndAddClick when
 * save is pressed. The save button stays enabled only while the name is non-empty. A text-change
 * flow, collected in the caller's lifecycleScope, drives that button state and is cancelled when
 * the dialog is dismissed.
 */
package com.zalrozo.locale.feature.product.customization

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.ext.textChanges
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal object SaveMenuItemDialog {

    fun showSaveCustomizedMenuItemDialog(
        context: Context,
        lifecycleScope: CoroutineScope,
        onSaveAndAddClick: (String) -> Unit
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.create_menu_item_dialog)
        // The !! means a layout missing any of these ids throws at once rather than failing later.
        val itemNameEditText: EditText = dialog.findViewById(R.id.itemNameEditText)!!
        val savePasswordButton: TextView = dialog.findViewById(R.id.saveButton)!!
        val cancelButton: TextView = dialog.findViewById(R.id.cancelButton)!!
        cancelButton.setOnSingleTimeClickListener { dialog.dismiss() }
        val textChangesJob = itemNameEditText
            .textChanges()
            .onEach {
                setSaveButtonEnabledOrDisabled(itemNameEditText, savePasswordButton)
            }
            .launchIn(lifecycleScope)
        // Every dismissal, whether by cancel, save or back, stops the collection so it does not
        // keep running in lifecycleScope.
        dialog.setOnDismissListener { textChangesJob.cancel() }
        savePasswordButton.setOnSingleTimeClickListener {
            // Dismissing first also cancels the text job, and the name is read afterwards from the
            // EditText.
            dialog.dismiss()
            onSaveAndAddClick(itemNameEditText.text.toString())
        }
        dialog.setCancelable(true)
        dialog.show()
        // The window is sized after show(): full width, content height, with a transparent
        // background.
        val window: Window = dialog.window!!
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setSaveButtonEnabledOrDisabled(
        itemNameEditText: EditText,
        savePasswordButton: View
    ) {
        // Empty text disables the button and dims it to 0.5; one typed character enables it at
        // full opacity.
        savePasswordButton.isEnabled = itemNameEditText.text.toString().length > 0
        savePasswordButton.alpha = if (itemNameEditText.text.toString().length > 0) 1f else 0.5f
    }
}
