/*
 * Fills one banner row: it loads the image with Coil, sets the title, and sends clicks to the view
 * model.
 */
package com.zalrozo.locale.feature.main.banners.list

import coil.Coil
import coil.request.ImageRequest
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.banners.databinding.BannerItemBinding
import com.zalrozo.locale.feature.main.banners.viewmdodel.BannersViewModel

class BrandItemViewBinder(
    private val binding: BannerItemBinding,
    private val viewModel: BannersViewModel
) {
    fun bind(item: BannerItem) {
        // The request is queued to run asynchronously, and its target is the image view itself.
        Coil.imageLoader(binding.bannerImageView.context)
            .enqueue(
                ImageRequest.Builder(binding.bannerImageView.context)
                    .data(item.bannerImageUrl)
                    .target(binding.bannerImageView)
                    .build()
            )
        binding.titleTextView.text = item.title
        binding.root.setOnSingleTimeClickListener {
            // Items flagged for the browser open item.url under the item's title, and all other
            // items open the details screen by id.
            if (item.shouldOpenBrowser) {
                viewModel.startBrowserScreen(item.url, item.title)
            } else {
                viewModel.startBannerDetailsScreen(item.id)
            }
        }
    }
}
