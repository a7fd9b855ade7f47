/*
 * Zero-argument callback that closes the clear dialog by setting the shared visibility state to
 * false, leaving the cart untouched.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CancelClearDialogAction(
    private val showClearDialogDelegate: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showClearDialogDelegate.value = false
    }
}
