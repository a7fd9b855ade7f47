/*
 * Renders StoreItem rows. createView inflates store_item through view binding and stores a
 * StoreItemViewBinder in the root view's tag. render later reads that tag back to bind each item.
 */
package com.zalrozo.locale.feature.stores.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.stores.R
import com.zalrozo.locale.feature.stores.databinding.StoreItemBinding
import com.zalrozo.locale.feature.stores.viewmodel.StoresViewModel
import javax.inject.Inject

class StoreItemRenderer @Inject constructor(
        private val viewModel: StoresViewModel
) : ItemRenderer<StoreItem> {
    override fun layoutRes(): Int {
        return R.layout.store_item
    }

    override fun createView(parent: ViewGroup): View {
        // Passing false leaves the view detached from parent, so the caller adds it.
        val binding = StoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewBinder = StoreItemViewBinder(binding, viewModel)
        // render depends on this tag, and the cast in render fails for a view not created here.
        binding.root.tag = viewBinder
        return binding.root
    }

    override fun render(itemView: View, item: StoreItem) {
        (itemView.tag as StoreItemViewBinder).bind(item)
    }
}
