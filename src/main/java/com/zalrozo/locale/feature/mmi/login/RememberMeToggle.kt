/*
 * Flips the shared remember-me MutableState, so each call inverts whatever value it currently
 * holds.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.compose.runtime.MutableState

class RememberMeToggle(private val rememberMe: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        rememberMe.value = !rememberMe.value
    }
}
