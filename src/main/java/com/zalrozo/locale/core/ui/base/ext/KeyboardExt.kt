/*
 * Shows and hides the soft keyboard through the InputMethodManager service. The Fragment and
 * EditText variants delegate to the Activity ones, and Activity.showKeyboard delegates to the
 * application context. Showing toggles input without naming a view, while hiding needs a window
 * token.
 */
package com.zalrozo.locale.core.ui.base.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

fun Context.showKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun Context.hideKeyboard(editText: EditText) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(editText.windowToken, 0)
}

fun Activity.showKeyboard() = applicationContext.showKeyboard()

fun Activity.hideKeyboard() {
    val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val currentFocusedView: View? = currentFocus
    inputManager.hideSoftInputFromWindow(
        (currentFocusedView ?: View(this)).windowToken,
        0
    )
}

fun Fragment.showKeyboard() = this.requireActivity().showKeyboard()

/**
 * requireActivity throws IllegalStateException when the fragment is not attached to an activity.
 */
fun Fragment.hideKeyboard() = this.requireActivity().hideKeyboard()


fun EditText.showKeyboard(activity: Activity) {
    // Focus comes first so that the keyboard which opens types into this field.
    this.requestFocus()
    activity.showKeyboard()
}
