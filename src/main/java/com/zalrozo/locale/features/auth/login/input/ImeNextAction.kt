/*
 * Keyboard Next handler that moves focus to the next focusable element, such as from one input
 * field to the one after it.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * 输入法“下一项”动作的处理器。
 */
internal class ImeNextAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
