/*
 * Passes a sign-up click straight through to the onSignUpRequested callback.
 */
package com.zalrozo.locale.features.auth.login.input

/**
 * “去注册”点击的处理器。
 */
internal class SignUpClickHandler(
    private val onSignUpRequested: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSignUpRequested()
    }
}
