/*
 * Starts editing a product's note by storing the given ProductItemDetails in the shared
 * editing-note state, which ProductNotesSubmitHandler later reads and
 * ClearEditingProductNoteAction resets to null.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.runtime.MutableState
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails
import kotlin.jvm.internal.Lambda

internal class EditingProductNoteHandler(
    private val editingProductNoteDelegate: MutableState<ProductItemDetails?>,
) : Lambda<Unit>(1), (ProductItemDetails) -> Unit {
    override fun invoke(it: ProductItemDetails) {
        editingProductNoteDelegate.value = it
    }
}
