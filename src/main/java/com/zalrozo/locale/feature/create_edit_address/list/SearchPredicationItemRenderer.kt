/*
 * Renders SearchPredicationItem rows for the recycler adapter. createView inflates the row binding
 * once, pairs it with the view model in a SearchPredicationViewBinder and stores that binder in
 * the root view's tag. render later reads the binder back from the tag to bind each item, so
 * recycled views keep reusing their first binding.
 */
package com.zalrozo.locale.feature.create_edit_address.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.create_edit_address.R
import com.zalrozo.locale.feature.create_edit_address.databinding.SearchPredicationItemBinding
import com.zalrozo.locale.feature.create_edit_address.viewmodel.CreateEditAddressViewModel
import javax.inject.Inject

class SearchPredicationItemRenderer @Inject constructor(
    private val viewModel: CreateEditAddressViewModel
) : ItemRenderer<SearchPredicationItem> {

    override fun layoutRes(): Int {
        return R.layout.search_predication_item
    }

    override fun createView(parent: ViewGroup): View {
        val binding = SearchPredicationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val viewBinder = SearchPredicationViewBinder(binding, viewModel)

        // render casts this tag back to SearchPredicationViewBinder, so storing anything else in
        // the tag would make that cast throw.
        binding.root.tag = viewBinder

        return binding.root
    }

    override fun render(itemView: View, item: SearchPredicationItem) {
        val viewBinder = itemView.tag as SearchPredicationViewBinder
        viewBinder.bind(item)
    }
}
