/*
 * Renders brand cards. createView inflates the layout and stores a BrandItemViewBinder in the root
 * view's tag. render later reads that tag to bind an item, so render only works on views this
 * renderer created.
 */
package com.zalrozo.locale.feature.main.home.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.home.R
import com.zalrozo.locale.feature.main.home.databinding.BrandItemBinding
import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModel

import javax.inject.Inject

class BrandItemRenderer @Inject constructor(
    private val viewModel: HomeViewModel
) : ItemRenderer<BrandItem> {

    override fun layoutRes(): Int {
        return R.layout.brand_item
    }

    override fun createView(parent: ViewGroup): View {
        // Inflated with attachToParent false, so the view is returned unattached for the caller to
        // add.
        val binding = BrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Create the view holder here so every view is bind correctly
        val viewBinder = BrandItemViewBinder(binding, viewModel)
        return binding.root.apply { tag = viewBinder }
    }

    /**
     * A view not made by createView fails this cast.
     */
    override fun render(itemView: View, item: BrandItem) {
        (itemView.tag as BrandItemViewBinder).bind(item)
    }
}
