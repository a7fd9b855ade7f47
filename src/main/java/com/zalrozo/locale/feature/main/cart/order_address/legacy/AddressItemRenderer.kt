/*
 * Inflates address rows and fills them with data: createView inflates the binding once and stores
 * a view binder in the root view's tag, and render later takes that binder back from the tag to
 * bind each AddressItem.
 */
package com.zalrozo.locale.feature.main.cart.order_address.legacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.cart.order_address.R
import com.zalrozo.locale.feature.main.cart.order_address.databinding.AddressItemBinding

import javax.inject.Inject

class AddressItemRenderer @Inject constructor() : ItemRenderer<AddressItem> {
    override fun layoutRes(): Int = R.layout.address_item

    override fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AddressItemBinding.inflate(inflater, parent, false)
        val viewBinder = AddressItemViewBinder(binding)

        binding.root.tag = viewBinder
        return binding.root
    }

    /**
     * The cast expects a view made by createView, since only those carry the binder in their tag.
     */
    override fun render(itemView: View, item: AddressItem) {
        (itemView.tag as AddressItemViewBinder).bind(item)
    }
}
