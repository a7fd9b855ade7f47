/*
 * Renders CircleItem indicators. createView inflates the circle layout and keeps a
 * CircleItemViewBinder in the root tag, and render fetches that binder to apply each item's state.
 */
package com.zalrozo.locale.feature.main.banners.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.banners.R
import com.zalrozo.locale.feature.main.banners.databinding.CircleItemBinding
import javax.inject.Inject

/**
 * It has no dependencies, so Dagger can build it directly for the renderer map.
 */
class CircleItemRenderer @Inject constructor() : ItemRenderer<CircleItem> {

    override fun layoutRes(): Int = R.layout.circle_item

    override fun createView(parent: ViewGroup): View {
        val binding = CircleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val binder = CircleItemViewBinder(binding)
        binding.root.tag = binder
        return binding.root
    }

    override fun render(itemView: View, item: CircleItem) {
        val binder = itemView.tag as CircleItemViewBinder
        binder.bind(item)
    }
}
