/*
 * Keyboard Done handler that submits the current email and password as one LoginInformation.Email
 * to the onLoginRequested callback.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.zalrozo.locale.features.auth.login.core.models.LoginInformation

/**
 * 输入法完成动作的处理器：提交登录后清除焦点。
 */
internal class ImeDoneAction(
    private val onLoginRequested: (LoginInformation.Email) -> Unit,
    private val focusManager: FocusManager,
    private val email: MutableState<String>,
    private val password: MutableState<String>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Both states are read at the moment of the key press, so the latest typed text is sent.
        onLoginRequested(LoginInformation.Email(
            email.value,
            password.value,
        ))
        // Focus is cleared only after the callback has returned.
        focusManager.clearFocus()
    }
}
