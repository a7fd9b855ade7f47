/*
 * Renders circle items like brand cards: createView keeps a CircleItemViewBinder in each created
 * view's tag, and render binds through it.
 */
package com.zalrozo.locale.feature.main.home.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.home.R
import com.zalrozo.locale.feature.main.home.databinding.CircleItemBinding

import javax.inject.Inject

/**
 * Takes no dependencies, so the view binder gets only the binding.
 */
class CircleItemRenderer @Inject constructor(
) : ItemRenderer<CircleItem> {

    override fun layoutRes(): Int {
        return R.layout.circle_item
    }

    override fun createView(parent: ViewGroup): View {
        val binding = CircleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Create the view holder here so every view is bind correctly
        val viewBinder = CircleItemViewBinder(binding)
        return binding.root.apply { tag = viewBinder }
    }

    /**
     * Assumes itemView came from createView; otherwise the tag cast fails.
     */
    override fun render(itemView: View, item: CircleItem) {
        (itemView.tag as CircleItemViewBinder).bind(item)
    }
}
