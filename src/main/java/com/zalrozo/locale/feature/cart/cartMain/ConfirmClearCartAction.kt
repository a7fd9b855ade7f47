/*
 * Confirm callback for the clear dialog that calls clearCart on the fragment's view model and only
 * afterwards hides the dialog.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ConfirmClearCartAction(
    private val fragment: CartFragment,
    private val showClearDialogDelegate: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.viewModel.clearCart()
        // This runs only after clearCart returns, so a throw there leaves the dialog shown.
        showClearDialogDelegate.value = false
    }
}
