/*
 * Renders AffiliateItem rows in two steps. createView inflates the row layout and stores a view
 * binder holding the view model in the root's tag. render later takes that binder back from the
 * tag to bind each item.
 */
package com.zalrozo.locale.feature.lunch_club.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.lunch_club.R
import com.zalrozo.locale.feature.lunch_club.databinding.AffiliateItemBinding
import com.zalrozo.locale.feature.lunch_club.viewmodel.AffiliatesViewModel
import javax.inject.Inject

internal class AffiliateItemRenderer @Inject constructor(
    private val viewModel: AffiliatesViewModel
) : ItemRenderer<AffiliateItem> {
    override fun layoutRes(): Int = R.layout.affiliate_item

    override fun createView(parent: ViewGroup): View {
        val binding = AffiliateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewBinder = AffiliateItemViewBinder(binding, viewModel)
        // render depends on this tag and casts it back to the binder each time an item is bound to
        // the view.
        binding.root.tag = viewBinder
        return binding.root
    }

    override fun render(itemView: View, item: AffiliateItem) {
        (itemView.tag as AffiliateItemViewBinder).bind(item)
    }
}
