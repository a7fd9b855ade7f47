/*
 * Data class carrying only a selected size id; equal ids compare equal.
 */
package com.zalrozo.locale.feature.product.customization

internal data class UpdateAllowedSizesIngredientsViewState(val selectedSizeId: Int)
