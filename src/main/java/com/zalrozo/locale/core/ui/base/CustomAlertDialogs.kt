/*
 * Builds and shows a dialog from the custom_alert_dialog layout, filling its title, description,
 * alert image text and two buttons from the arguments. The description goes to either the HTML
 * view or the plain text view, depending on isHTML, and the other view is hidden. The confirm and
 * cancel buttons each run their callback and then dismiss the dialog. When the user cancels the
 * dialog instead, for example with back, onDismissed runs. After show(), the window is stretched
 * to full width and given a transparent background.
 */
package com.zalrozo.locale.core.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import org.sufficientlysecure.htmltextview.HtmlTextView

object CustomAlertDialogs {

    fun showAlertDialog(context: Context,
                        titleText: String,
                        descriptionText: String,
                        isHTML: Boolean,
                        confirmButtonText: String = "Yes",
                        cancelButtonText: String = "cancel",
                        onConfirmButtonClick: () -> Unit = {},
                        onCancelButtonClick: () -> Unit = {},
                        onDismissed: () -> Unit = {},
                        showAlertImage: Boolean = true,
                        centerDescriptionGravity: Boolean = true,
                        alertImageText: String? = null) {
        val alertDialog = Dialog(context)
        alertDialog.setContentView(R.layout.custom_alert_dialog)
        // The !! calls require the layout to contain every one of these ids; if a view is missing,
        // the call throws at once.
        val titleTextView = alertDialog.findViewById<TextView>(R.id.titleTextView)!!
        val descriptionTextView = alertDialog.findViewById<TextView>(R.id.descriptionTextView)!!
        val descriptionHtmlTextView =
            alertDialog.findViewById<HtmlTextView>(R.id.descriptionHtmlTextView)!!
        val alertImageView = alertDialog.findViewById<TextView>(R.id.alertImageView)!!
        val confirmButton = alertDialog.findViewById<TextView>(R.id.saveButton)!!
        val cancelButton = alertDialog.findViewById<TextView>(R.id.cancelButton)!!
        titleTextView.text = titleText
        if (isHTML) {
            descriptionHtmlTextView.setHtml(descriptionText)
            descriptionHtmlTextView.visibility = View.VISIBLE
            descriptionTextView.visibility = View.GONE
        } else {
            descriptionTextView.text = descriptionText
            descriptionHtmlTextView.visibility = View.GONE
            descriptionTextView.visibility = View.VISIBLE
        }
        // These checks run after the isHTML branch, so an empty description hides both description
        // views and overrides the choice made above.
        if (titleText.isEmpty()) {
            titleTextView.visibility = View.GONE
        }
        if (descriptionText.isEmpty()) {
            descriptionTextView.visibility = View.GONE
            descriptionHtmlTextView.visibility = View.GONE
        }
        // If alertImageText is null or empty, alertImageView keeps the text it has in the layout.
        if (!alertImageText.isNullOrEmpty())
            alertImageView.text = alertImageText

        confirmButton.text = confirmButtonText
        cancelButton.text = cancelButtonText
        if (centerDescriptionGravity) {
            descriptionTextView.gravity = Gravity.CENTER
            descriptionHtmlTextView.gravity = Gravity.CENTER
        }
        // The callback runs before dismiss(). Because dismiss() does not fire the cancel listener,
        // onDismissed is not called when either button is used.
        cancelButton.setOnSingleTimeClickListener {
            onCancelButtonClick()
            alertDialog.dismiss()
        }

        confirmButton.visibility = View.VISIBLE
        confirmButton.setOnSingleTimeClickListener {
                onConfirmButtonClick()
                alertDialog.dismiss()
        }
        alertImageView.visibility = if (showAlertImage) View.VISIBLE else View.GONE
        alertDialog.setCancelable(true)
        alertDialog.show()
        // The listener is attached after show() but still fires on later cancels. It covers only
        // cancelling, not a dismiss from the buttons.
        alertDialog.setOnCancelListener {
            onDismissed()
        }
        // The window is sized only after show(). Width MATCH_PARENT with WRAP_CONTENT height, plus
        // a transparent background, leaves only the layout's own drawing visible.
        val window = alertDialog.window!!
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
