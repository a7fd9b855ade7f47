/*
 * Turns a fixed list of banner entries into pages for a classic ViewPager. Each page is inflated
 * from the banner layout, its image is loaded in the background, and its title is shown. A click
 * on the page goes through the view model to one of two screens. The page's root view is also the
 * key object handed back to the pager, so isViewFromObject and destroyItem both work on that same
 * view.
 */
package com.zalrozo.locale.feature.main.banners.viewpager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import coil.Coil
import coil.request.ImageRequest

import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.banners.databinding.FeatureBannerItemBinding
import com.zalrozo.locale.feature.main.banners.viewmdodel.BannersViewModel

internal class FeatureBannersViewPagerAdapter(
    private val featureBanners: List<FeatureBannerItem>,
    private val bannersViewModel: BannersViewModel
): PagerAdapter() {

    /**
     * Finds obj among the entries by equality; a miss gives POSITION_NONE, which tells the pager
     * to treat that page as gone on a data refresh.
     */
    override fun getItemPosition(obj: Any): Int =
        featureBanners.indexOfFirst { obj == it }.let {
            if (it == -1) POSITION_NONE else it
        }

    override fun getCount(): Int = featureBanners.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val entry = featureBanners[position]

        val layoutInflater = LayoutInflater.from(container.context)

        val binding = FeatureBannerItemBinding.inflate(layoutInflater, container, false).apply {
            val imageView: ImageView = bannerImageView
            // The image request is queued and fills the image view later, so the page is returned
            // before the banner image arrives.
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(entry.bannerImageUrl)
                    .target(imageView)
                    .build()
            )
            nameTextView.text = "${entry.title}\n"
            root.setOnSingleTimeClickListener {
                // shouldOpenBrowser true opens url with title as the screen name; false opens the
                // details screen by id.
                when (entry.shouldOpenBrowser) {
                    true -> bannersViewModel.startBrowserScreen(entry.url, entry.title)
                    false -> bannersViewModel.startBannerDetailsScreen(entry.id)
                }
            }
        }

        // The layout was inflated with attachToRoot false, so the page is added to the container
        // here, just once, as PagerAdapter expects.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the root view returned by instantiateItem, so the cast holds.
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
