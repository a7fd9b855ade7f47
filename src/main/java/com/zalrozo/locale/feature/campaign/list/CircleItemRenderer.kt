/*
 * Creates and fills the views for CircleItem entries, keeping each view's binder in its tag.
 */
package com.zalrozo.locale.feature.campaign.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.campaign.R
import com.zalrozo.locale.feature.campaign.databinding.CircleItemBinding
import javax.inject.Inject

class CircleItemRenderer @Inject constructor() : ItemRenderer<CircleItem> {

    override fun layoutRes(): Int = R.layout.circle_item

    /**
     * Inflates without attaching to the parent, which the list does itself.
     */
    override fun createView(parent: ViewGroup): View {
        val binding = CircleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewBinder = CircleItemViewBinder(binding)
        // Keeping the binder in the tag lets render reuse it for every later bind.
        binding.root.tag = viewBinder
        return binding.root
    }

    /**
     * Only works on views made by createView; any other view lacks the binder tag and the cast
     * fails.
     */
    override fun render(itemView: View, item: CircleItem) {
        (itemView.tag as CircleItemViewBinder).bind(item)
    }
}
