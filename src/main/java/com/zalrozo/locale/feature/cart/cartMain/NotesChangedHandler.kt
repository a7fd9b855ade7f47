/*
 * One-argument callback that writes each new notes string into the shared notes state, replacing
 * the previous text.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class NotesChangedHandler(
    private val notesDelegate: MutableState<String>,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        notesDelegate.value = it
    }
}
