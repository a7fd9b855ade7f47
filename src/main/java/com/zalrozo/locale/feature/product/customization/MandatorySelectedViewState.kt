/*
 * Immutable holder for a minimum-quantity flag, a list of RecyclerItem rows and a notes-field
 * visibility flag.
 */
package com.zalrozo.locale.feature.product.customization

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class MandatorySelectedViewState(
    val isHavingMinimumQuantity: Boolean,
    val items: List<RecyclerItem>,
    val showNotesField: Boolean
)
