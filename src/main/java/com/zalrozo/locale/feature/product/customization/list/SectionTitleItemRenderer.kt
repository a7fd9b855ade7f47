/*
 * Builds and fills section-heading rows for the recycler adapter. createView inflates the layout
 * and stores a new view binder in the root view's tag, and render reads that tag back to bind each
 * item.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.product.customization.R
import com.zalrozo.locale.feature.product.customization.databinding.SectionTitleItemBinding

import javax.inject.Inject

class SectionTitleItemRenderer @Inject constructor() : ItemRenderer<SectionTitleItem> {

    override fun layoutRes() = R.layout.section_title_item

    override fun createView(parent: ViewGroup): View {
        val binding = SectionTitleItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val binder = SectionTitleItemViewBinder(binding)
        binding.root.tag = binder
        return binding.root
    }

    /**
     * The cast needs a view made by createView; any other view lacks the binder tag and the cast
     * throws.
     */
    override fun render(itemView: View, item: SectionTitleItem) {
        (itemView.tag as SectionTitleItemViewBinder).bind(item)
    }
}
