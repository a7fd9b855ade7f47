/*
 * EditProductFromSavedItemState subtype whose errorMessage may be null, so callers need a
 * fallback.
 */
package com.zalrozo.locale.feature.product.customization

data class EditProductFromSavedItemStateUnknownError(
    val errorMessage: String?
) : EditProductFromSavedItemState()
