/*
 * Renders BannerItem rows. createView inflates the layout and stores a BrandItemViewBinder in the
 * root view's tag, and render later takes that binder back from the tag to bind each item. A
 * binder is built once per inflated view, not on every bind.
 */
package com.zalrozo.locale.feature.main.banners.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.banners.R
import com.zalrozo.locale.feature.main.banners.databinding.BannerItemBinding
import com.zalrozo.locale.feature.main.banners.viewmdodel.BannersViewModel
import javax.inject.Inject

class BannerItemRenderer @Inject constructor(
    private val viewModel: BannersViewModel
) : ItemRenderer<BannerItem> {
    override fun layoutRes(): Int = R.layout.banner_item

    override fun createView(parent: ViewGroup): View {
        val binding = BannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val binder = BrandItemViewBinder(binding, viewModel)
        binding.root.tag = binder
        return binding.root
    }

    override fun render(itemView: View, item: BannerItem) {
        // This cast holds only for views that came from createView above.
        val binder = itemView.tag as BrandItemViewBinder
        binder.bind(item)
    }

}
