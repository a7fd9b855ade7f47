/*
 * Zero-argument callback that hides the clear dialog by setting its visibility state to false; its
 * body matches CancelClearDialogAction.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class DismissClearDialogAction(
    private val showClearDialogDelegate: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showClearDialogDelegate.value = false
    }
}
