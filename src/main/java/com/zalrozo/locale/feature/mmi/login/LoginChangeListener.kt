/*
 * Text-change callback that stores each new login string in the supplied MutableState, so Compose
 * readers recompose.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.compose.runtime.MutableState

class LoginChangeListener(
    private val loginState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        loginState.value = it
    }
}
