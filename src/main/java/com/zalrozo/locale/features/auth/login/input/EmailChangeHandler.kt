/*
 * Text-field change callback that writes each new email string into the shared MutableState, so
 * the login handlers read the latest value.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.compose.runtime.MutableState

/**
 * 邮箱输入变更转发器：把新值写回 `MutableState`。
 */
internal class EmailChangeHandler(
    private val email: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        email.value = value
    }
}
