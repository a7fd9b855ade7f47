/*
 * Shows the clear dialog by setting its shared visibility state to true; the cancel, dismiss and
 * confirm actions set it back to false.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class OpenClearDialogAction(
    private val showClearDialogDelegate: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showClearDialogDelegate.value = true
    }
}
