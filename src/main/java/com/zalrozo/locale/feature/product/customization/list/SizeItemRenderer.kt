/*
 * Inflates a size row and binds SizeItem data to it through a SizeViewBinder kept in the root
 * view's tag. createView builds the binder once per view, and render reuses it for each item bound
 * there.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.product.customization.R
import com.zalrozo.locale.feature.product.customization.databinding.SizeItemBinding
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel
import javax.inject.Inject

class SizeItemRenderer @Inject constructor(
    private val viewModel: ProductCustomizationViewModel
) : ItemRenderer<SizeItem> {

    override fun layoutRes(): Int = R.layout.size_item

    override fun createView(parent: ViewGroup): View {
        val binding: SizeItemBinding =
            SizeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewBinder = SizeViewBinder(viewModel, binding)
        // Storing the binder in the tag lets render skip creating it again.
        binding.root.tag = viewBinder
        return binding.root
    }

    override fun render(itemView: View, item: SizeItem) {
        // This cast holds only for views made by createView.
        val viewBinder = itemView.tag as SizeViewBinder
        viewBinder.bind(item)
    }
}
