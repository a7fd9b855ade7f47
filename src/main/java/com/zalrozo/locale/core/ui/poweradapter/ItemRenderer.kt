package com.zalrozo.locale.core.ui.poweradapter

import android.view.View
import android.view.ViewGroup

/**
 * Creates and fills the views of one kind of RecyclerItem.
 */
interface ItemRenderer<T : RecyclerItem> {
    fun layoutRes(): Int
    fun createView(parent: ViewGroup): View
    fun render(itemView: View, item: T)
}
