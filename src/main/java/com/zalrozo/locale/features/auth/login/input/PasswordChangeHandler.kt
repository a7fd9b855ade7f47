/*
 * Text-field change callback that writes each new password string into the shared MutableState
 * read by the login handlers.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.compose.runtime.MutableState

/**
 * 密码输入变更转发器：把新值写回 `MutableState`。
 */
internal class PasswordChangeHandler(
    private val password: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        password.value = value
    }
}
