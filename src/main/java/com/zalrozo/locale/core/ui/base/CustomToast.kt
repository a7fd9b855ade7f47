/*
 * Shows a styled toast from a fragment, activity or view, with a message and an optional title.
 * Each public extension resolves a Context and passes its arguments to a private Context helper.
 * There is one helper for each of the success, error and info layouts, and each skips an empty
 * message. The shared showToast inflates the chosen layout, fills in its text views and shows the
 * toast at the top of the screen, stretched across the width.
 */
package com.zalrozo.locale.core.ui.base

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showError(
    message: String, title: String? = null, isLong: Boolean = false
) {

    // requireContext throws IllegalStateException when the fragment is not attached, so call these
    // only while it is attached.
    val context = requireContext()
    context.showErrorToast(message, title, isLong)
}

fun Fragment.showSuccess(
    message: String, title: String? = null, isLong: Boolean = false
) {

    val context = requireContext()
    context.showSuccessToast(message, title, isLong)
}

fun Fragment.showInfo(
    message: String, title: String? = null, isLong: Boolean = false
) {

    val context = requireContext()
    context.showInfoToast(message, title, isLong)
}

fun Activity.showError(
    message: String, title: String? = null, isLong: Boolean = false
) {
    this.showErrorToast(message, title, isLong)
}

fun Activity.showSuccess(
    message: String, title: String? = null, isLong: Boolean = false
) {
    this.showSuccessToast(message, title, isLong)
}

fun Activity.showInfo(
    message: String, title: String? = null, isLong: Boolean = false
) {
    this.showInfoToast(message, title, isLong)
}

fun View.showError(
    message: String, title: String? = null, isLong: Boolean = false
) {
    this.context.showErrorToast(
        message, title, isLong
    )
}

fun View.showSuccess(
    message: String, title: String? = null, isLong: Boolean = false
) {
    this.context.showSuccessToast(
        message, title, isLong
    )
}

fun View.showInfo(
    message: String, title: String? = null, isLong: Boolean = false
) {
    this.context.showInfoToast(
        message, title, isLong
    )
}


/**
 * The inflated layout must contain toastTextView and titleTextView, because the !! on each lookup
 * throws NullPointerException if either is missing.
 */
private fun Context.showToast(
    toastLayout: Int, title: String?, message: String, isLong: Boolean = false
) {
    val layout = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
        toastLayout, null
    )
    layout.findViewById<TextView>(R.id.toastTextView)!!.text = message

    // A null or empty title leaves the title view exactly as the layout declares it.
    if (!title.isNullOrEmpty()) layout.findViewById<TextView>(R.id.titleTextView)!!.apply {
        text = title
        visibility = View.VISIBLE
    }

    Toast(this).apply {
        view = layout
        duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        // TOP and FILL_HORIZONTAL use separate flag bits, so adding them gives the same result as
        // a bitwise or. With zero offsets the toast sits at the top and spans the full width.
        setGravity(Gravity.TOP + Gravity.FILL_HORIZONTAL, 0, 0)
    }.show()
}

private fun Context.showSuccessToast(
    message: String, title: String? = null, isLong: Boolean = false
) {
    // An empty message shows nothing at all, even when a title is given.
    if (message.isNotEmpty()) showToast(
        R.layout.custom_toast_success, title, message, isLong
    )
}

private fun Context.showErrorToast(
    message: String, title: String? = null, isLong: Boolean = false
) {
    if (message.isNotEmpty()) showToast(
        R.layout.custom_toast_error, title, message, isLong
    )
}

private fun Context.showInfoToast(
    message: String, title: String? = null, isLong: Boolean = false
) {
    if (message.isNotEmpty()) showToast(
        R.layout.custom_toast_info, title, message, isLong
    )
}
