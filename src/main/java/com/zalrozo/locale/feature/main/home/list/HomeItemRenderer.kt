/*
 * Renders HomeItem entries for the list adapter. createView inflates the layout and stores a
 * HomeItemViewBinder in the root view's tag. render reads that binder back to bind each item, and
 * every binder gets the same injected view model.
 */
package com.zalrozo.locale.feature.main.home.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.home.R
import com.zalrozo.locale.feature.main.home.databinding.HomeItemBinding
import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModel

import javax.inject.Inject

class HomeItemRenderer @Inject constructor(
    private val viewModel: HomeViewModel
) : ItemRenderer<HomeItem> {

    override fun layoutRes(): Int = R.layout.home_item

    override fun createView(parent: ViewGroup): View {
        val binding = HomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val binder = HomeItemViewBinder(binding, viewModel)
        binding.root.tag = binder
        return binding.root
    }

    override fun render(itemView: View, item: HomeItem) {
        // This works only on views made by createView; any other tag fails the cast.
        val binder = itemView.tag as HomeItemViewBinder
        binder.bind(item)
    }
}
