/*
 * Text-change callback that stores each new notes string on the shared handler, replacing the
 * previous value even when empty.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler

internal class UserNotesSetter(private val handler: ProductCustomizationHandler) : (String) -> Unit {
    override fun invoke(it: String) {
        handler.userNotes = it
    }
}
