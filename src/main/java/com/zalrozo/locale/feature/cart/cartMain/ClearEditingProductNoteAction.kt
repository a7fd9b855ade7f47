/*
 * Zero-argument callback that ends product-note editing by setting the shared editing-note state
 * to null, the same reset ProductNotesSubmitHandler performs after a submit.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.runtime.MutableState
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails
import kotlin.jvm.internal.Lambda

internal class ClearEditingProductNoteAction(
    private val editingProductNoteDelegate: MutableState<ProductItemDetails?>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        editingProductNoteDelegate.value = null
    }
}
