/*
 * Immutable state pairing recycler items with a notes-field flag; equality compares both.
 */
package com.zalrozo.locale.feature.product.customization

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

internal data class SizeSelectedViewState(val items: List<RecyclerItem>, val showNotesField: Boolean)
