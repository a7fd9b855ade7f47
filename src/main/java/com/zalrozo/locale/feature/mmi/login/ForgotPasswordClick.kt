/*
 * Click handler that only forwards to the forgot-password callback it wraps.
 */
package com.zalrozo.locale.feature.mmi.login

class ForgotPasswordClick(private val onForgotPasswordClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onForgotPasswordClicked()
    }
}
