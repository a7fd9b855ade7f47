/*
 * Turns the login form's current values and callbacks into a lazy-list item. Everything is
 * forwarded unchanged to the fragment's CredentialsInput, with 12dp horizontal padding added. The
 * item keeps no state of its own, since login, password and rememberMe are fixed per instance.
 * Edits come back only through the callbacks, so new values appear only when a new instance is
 * built with them.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class MMILoginScreenCredentialsItem(
    private val fragment: MMILoginFragment,
    private val onLoginChanged: (String) -> Unit,
    private val login: String,
    private val onPasswordChanged: (String) -> Unit,
    private val password: String,
    private val rememberMe: Boolean,
    private val onRememberMeToggle: () -> Unit,
    private val onForgotPasswordClicked: () -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // CredentialsInput is a member of the fragment, which is why the fragment reference is
        // held.
        fragment.CredentialsInput(
            onLoginChanged = onLoginChanged,
            login = login,
            onPasswordChanged = onPasswordChanged,
            password = password,
            rememberMe = rememberMe,
            onRememberMeToggle = onRememberMeToggle,
            onForgotPasswordClicked = onForgotPasswordClicked,
            modifier = Modifier
                .padding(horizontal = 12.dp)
        )
    }
}
