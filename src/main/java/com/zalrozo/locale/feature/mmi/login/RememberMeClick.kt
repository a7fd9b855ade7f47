/*
 * Click handler that only forwards to the remember-me callback it wraps.
 */
package com.zalrozo.locale.feature.mmi.login

class RememberMeClick(private val onRememberMeToggle: () -> Unit) : () -> Unit {
    override fun invoke() {
        onRememberMeToggle()
    }
}
