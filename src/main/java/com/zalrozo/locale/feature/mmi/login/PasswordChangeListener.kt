/*
 * Text-change callback that replaces the password MutableState's value with each new string it
 * receives.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.compose.runtime.MutableState

class PasswordChangeListener(
    private val passwordState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(password: String) {
        passwordState.value = password
    }
}
