/*
 * Shows a dimmed full-screen overlay that holds a dialog for editing a product item's note, and
 * draws nothing when no item is given. The draft text lives in local state that starts from the
 * item's observation. Confirming passes the draft to onEdited, while tapping the background or
 * cancelling in the dialog calls onCancel.
 */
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.cart.cartMain.components.NoteChangeDialog
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails

internal class EditItemNoteOverlay(
    private val item: ProductItemDetails?,
    private val onCancel: () -> Unit,
    private val onEdited: (String) -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        if (item == null) return

        // The draft is seeded only once while this stays composed, because remember has no key. A
        // different item arriving later keeps the old text, and a null observation starts the
        // draft empty.
        val input: MutableState<String> =
            remember {
                mutableStateOf(item.observation ?: "")
            }

        // A tap anywhere on the dimmed area dismisses through onCancel, and with indication set to
        // null no ripple is drawn.
        Box(
            modifier = Modifier
                .clickable(
                    indication = null,
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    onClick = remember(onCancel) {
                        { onCancel() }
                    }
                )
                .background(LocaleColor.DarkGray.color.copy(
                    alpha = 0.5f
                ))
                .fillMaxSize()
        ) {
            // onConfirmed reads input.value when the click happens, so it sends the latest typed
            // text rather than the text from when the lambda was remembered.
            NoteChangeDialog(
                note = input.value,
                onNoteChanged = remember(input) {
                    { input.value = it }
                },
                onConfirmed = remember(onEdited, input) {
                    { onEdited(input.value) }
                },
                onCancelled = onCancel,
                // Swallows clicks so they don't reach the dismissing background
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable(
                        indication = null,
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        onClick = {}
                    )
                    .padding(20.dp)
            )
        }
    }
}
