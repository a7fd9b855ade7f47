/*
 * Fills a size row from a SizeItem: its label, an image loaded with Coil, a selection background
 * and click handling that records the chosen size in the view model.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.product.customization.R
import com.zalrozo.locale.feature.product.customization.databinding.SizeItemBinding
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel

class SizeViewBinder(
    val viewModel: ProductCustomizationViewModel, val binding: SizeItemBinding
) {

    fun bind(item: SizeItem) {
        binding.sizeNameTextView.text = item.size
        val view: ImageView = binding.sizeImageView
        Coil.imageLoader(view.context).enqueue(
            ImageRequest.Builder(view.context).data(item.imageUrl).target(view).build()
        )

        // An item already marked selected fires its callback and the view model update again on
        // each bind, not only on click.
        if (item.isSelected) {
            item.onItemClick?.invoke()
            viewModel.setSize(item.id, item.showNotesField)
            binding.mainRoot.setBackgroundResource(R.drawable.selected_item_background)
        }

        // Resource 0 clears the background, so a recycled view does not keep an earlier item's
        // highlight.
        binding.mainRoot.setBackgroundResource(
            if (item.isSelected) R.drawable.selected_item_background else 0
        )

        binding.root.setOnSingleTimeClickListener {
            // Clicking a selected row does nothing; otherwise the item itself is flagged and the
            // size is passed on.
            if (!item.isSelected) {
                item.isSelected = true
                item.onItemClick?.invoke()
                viewModel.setSize(item.id, item.showNotesField)
                binding.mainRoot.setBackgroundResource(R.drawable.selected_item_background)
            }
        }
    }
}
