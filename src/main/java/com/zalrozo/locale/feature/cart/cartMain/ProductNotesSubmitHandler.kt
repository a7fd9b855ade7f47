/*
 * Submits note text for the product held in the shared editing state, passing its id and the text
 * to updateProductNotes and then clearing that state.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.runtime.MutableState
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails
import kotlin.jvm.internal.Lambda

internal class ProductNotesSubmitHandler(
    private val editingProductNoteDelegate: MutableState<ProductItemDetails?>,
    private val fragment: CartFragment,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // If nothing is being edited, the text is discarded and no update is sent.
        val productNote = editingProductNoteDelegate.value ?: return
        fragment.viewModel.updateProductNotes(productNote.id, it)
        editingProductNoteDelegate.value = null
    }
}
