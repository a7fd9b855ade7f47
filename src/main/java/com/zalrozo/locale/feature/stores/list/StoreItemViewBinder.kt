/*
 * Fills one store row from a StoreItem and wires its row and map pin clicks. Each click goes
 * either to the item's own callbacks or to StoresViewModel.
 */
package com.zalrozo.locale.feature.stores.list

import androidx.core.view.isVisible
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.stores.databinding.StoreItemBinding
import com.zalrozo.locale.feature.stores.viewmodel.StoresViewModel

class StoreItemViewBinder(
        private val binding: StoreItemBinding,
        internal val viewModel: StoresViewModel
) {

    fun bind(item: StoreItem) {
        binding.run {
            storeNameTextView.text = item.name
            storeAddressTextView.text = item.details
            // Exactly one of the open and closed labels is visible, chosen by isOpen.
            storeOpenTextView.isVisible = item.isOpen
            storeClosedTextView.isVisible = !item.isOpen

            // When the list is launched from the cart, the item's own callback handles the click,
            // and a null callback does nothing. Otherwise the view model opens store details for
            // storeId.
            root.setOnSingleTimeClickListener {
                if (item.isLaunchedFromCart) {
                    item.onItemClickListener?.invoke()
                } else {
                    viewModel.startStoreDetailsScreen(item.storeId)
                }
            }
            // The map pin follows the same rule, and outside the cart it also opens store details.
            mapPinImageView.setOnSingleTimeClickListener {
                if (item.isLaunchedFromCart) {
                    item.onMapPinClickListener?.invoke()
                } else {
                    viewModel.startStoreDetailsScreen(item.storeId)
                }
            }
        }
    }
}
