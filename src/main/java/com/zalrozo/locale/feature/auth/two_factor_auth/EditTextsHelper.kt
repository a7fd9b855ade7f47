package com.zalrozo.locale.feature.auth.two_factor_auth

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.zalrozo.locale.core.ui.base.ext.textChanges
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Helper class for the digits editTexts in the verification code screen
 * 1- Setup digit editTexts
 * 2- Move from an editText to the next one when we write a number in the current one
 * 3- Move from an editText to the previous one when we press clear icon in the keyboard
 * 4 - Pass the written code when the last editText is filled
 *
 */

object EditTextsHelper {

    /**
     * Function that calling all action listeners and setters of the digits editTexts
     *
     * @param editTexts is list of digits editTexts
     * @param onAuthCodeWritten is a function that receives the code written by the user
     */
    fun setDigitEditTexts(scope: CoroutineScope, editTexts: List<EditText>, onAuthCodeWritten: (String) -> Unit) {
        // Expects at least two fields. An empty list does nothing, while a single field takes the
        // index 0 branch and reads a second field. The first field gets no backspace handling and
        // the last gets no forward move.
        for (index in editTexts.indices) {
            when (index) {
                0 -> {
                    moveToNextEditTextAfterWrittenInCurrentOneListener(
                        scope = scope,
                        currentEditText = editTexts[index],
                        nextEditText = editTexts[index + 1]
                    )
                }

                // Index 0 is matched first, so this branch only covers the last field when there
                // are two or more.
                editTexts.size - 1 -> {
                    backToPreviousEditTextWhenClickOnBackspace(
                        currentEditText = editTexts[index],
                        previousEditText = editTexts[index - 1]
                    )

                    lastDigitWritten(
                        scope = scope,
                        editTexts = editTexts,
                        lastEditText = editTexts[index],
                        onAuthCodeWritten = onAuthCodeWritten
                    )
                }

                else -> {
                    moveToNextEditTextAfterWrittenInCurrentOneListener(
                        scope = scope,
                        currentEditText = editTexts[index],
                        nextEditText = editTexts[index + 1]
                    )

                    backToPreviousEditTextWhenClickOnBackspace(
                        currentEditText = editTexts[index],
                        previousEditText = editTexts[index - 1]
                    )
                }
            }
        }
    }

    /**
     * Function that moving from the current digit editText to the next one if the user write
     * any number in the current one
     *
     * @param currentEditText is editText that will listening to changes
     * @param nextEditText is the editText that will make focusable if the editText changed
     */
    private fun moveToNextEditTextAfterWrittenInCurrentOneListener(scope: CoroutineScope, currentEditText: EditText, nextEditText: EditText) {
        // The collection runs until the scope is cancelled.
        currentEditText.textChanges()
            .filterNot {
                // Blank text is skipped so that clearing a field, including the setText("") done
                // on backspace, does not pull focus forward again.
                it.isNullOrBlank()
            }.onEach {
                nextEditText.requestFocus()
            }.launchIn(scope)
    }

    /**
     * Function that move from current digit editText to the previous one if the user press clear
     * icon from the keyboard
     *
     * @param currentEditText is editText that will listening to changes
     * @param previousEditText is the editText that will make focusable if the user press clear icon
     * from the keyboard
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun backToPreviousEditTextWhenClickOnBackspace(currentEditText: EditText, previousEditText: EditText) {
        currentEditText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Both the down and up events of a backspace reach this listener, so acting
                    // only on ACTION_DOWN moves focus back once per press.
                    if (event!!.action == KeyEvent.ACTION_DOWN) {
                        // A backspace in a field that still holds a digit just deletes it there;
                        // focus moves back only when this field is already empty.
                        if (currentEditText.text.isEmpty()) {
                            previousEditText.requestFocus()
                            // Clearing the previous field makes one backspace on an empty field
                            // also remove the earlier digit.
                            previousEditText.setText("")
                        }
                    }
                }
                // Returning false lets the EditText still handle the key itself.
                return false
            }
        })
    }

    /**
     * Function that will call onAuthCodeWritten when user write last digit of the auth code
     *
     * @param lastEditText is editText that will listening to changes
     * @param onAuthCodeWritten is the function that will called with the auth code when the user
     * writes the last digit
     */
    private fun lastDigitWritten(scope: CoroutineScope, editTexts: List<EditText>, lastEditText: EditText, onAuthCodeWritten: (String) -> Unit) {
        lastEditText.textChanges()
            .filterNot {
                it.isNullOrBlank()
            }.onEach {
                // The code is rebuilt from every field on each non-blank change of the last one,
                // so it fires again if the last digit is retyped. Empty earlier fields are
                // skipped, so "1", "", "3", "4" gives "134".
                onAuthCodeWritten(getCode(editTexts))
            }.launchIn(scope)
    }


    /**
     * Function that will return the code written by the user
     *
     * @param editTexts is list of digits editTexts
     * @return the code written by the user
     */
    private fun getCode(editTexts: List<EditText>): String {
        var code = ""
        editTexts.forEach {
            // Digits are joined in list order, so the list order must match the on-screen order.
            code = code.plus(it.text)
        }
        return code
    }
}
