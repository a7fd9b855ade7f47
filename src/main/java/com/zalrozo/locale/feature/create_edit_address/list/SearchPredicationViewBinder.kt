/*
 * Binds one prediction row: it shows the place name and sends a click to the item's own callback.
 */
package com.zalrozo.locale.feature.create_edit_address.list

import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.create_edit_address.databinding.SearchPredicationItemBinding
import com.zalrozo.locale.feature.create_edit_address.viewmodel.CreateEditAddressViewModel

class SearchPredicationViewBinder(
    private val binding: SearchPredicationItemBinding,
    private val viewModel: CreateEditAddressViewModel
) {

    fun bind(item: SearchPredicationItem) {
        binding.predictionTextView.text = item.placeName
        // The listener is replaced on every bind, so a recycled row calls only its current item's
        // callback, and a null callback makes the click do nothing.
        binding.root.setOnSingleTimeClickListener {
            item.onItemClick?.invoke()
        }
    }
}
