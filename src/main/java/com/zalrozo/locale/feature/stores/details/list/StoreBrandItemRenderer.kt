/*
 * Builds and fills brand-name row views for the adapter. createView inflates the row layout and
 * keeps a view binder in the root view's tag. render casts that tag back to bind each item, so it
 * needs a view that came from createView.
 */
package com.zalrozo.locale.feature.stores.details.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.stores.details.R
import com.zalrozo.locale.feature.stores.details.databinding.StoreBrandItemBinding

import javax.inject.Inject

class StoreBrandItemRenderer @Inject constructor() : ItemRenderer<StoreBrandItem> {

    override fun layoutRes(): Int = R.layout.store_brand_item

    override fun createView(parent: ViewGroup): View {
        val binding = StoreBrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewBinder = StoreBrandItemViewBinder(binding)
        // The tag carries the binder, so rebinding skips another inflation.
        binding.root.tag = viewBinder
        return binding.root
    }

    override fun render(itemView: View, item: StoreBrandItem) {
        (itemView.tag as StoreBrandItemViewBinder).bind(item)
    }
}
