package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.cart.cartMain.components.CartClearingDialog

/**
 * Holds the fragment, to reach its view model, and the flag that controls whether this overlay is
 * shown.
 */
internal class ClearDialogOverlay(
    private val fragment: CartFragment,
    private val showClearDialog: MutableState<Boolean>,
) {
    // Content of the animated overlay shown while the cart clearing dialog is visible.
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // Remembered so the scrim keeps one interaction source across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // A full-screen, half-transparent scrim. A tap outside the dialog clears the flag without
        // a ripple, which closes it.
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    showClearDialog.value = false
                }
                .background(
                    LocaleColor.DarkGray.color.copy(alpha = 0.5f)
                )
                .fillMaxSize()
        ) {
            // The dialog's empty clickable consumes its own taps, so they never reach the scrim
            // and close it.
            CartClearingDialog(
                // Confirm: closes the dialog and removes the cart items.
                {
                    // The dialog is closed before the cart is cleared.
                    showClearDialog.value = false
                    fragment.viewModel.clearCart()
                },
                // Cancel: closes the dialog.
                {
                    showClearDialog.value = false
                },
                Modifier
                    .align(Alignment.Center)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { }
                    )
                    .padding(20.dp)
            )
        }
    }
}
