/*
 * Shows campaign coupon images as ViewPager pages, one page per item in the given list.
 * instantiateItem inflates a page, starts an asynchronous Coil load of the item's image URL with a
 * placeholder used both while loading and on failure, adds the page to the container and returns
 * the page view itself as the page key. isViewFromObject matches keys by identity, and destroyItem
 * removes that same view.
 */
package com.zalrozo.locale.feature.campaign.viewpager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.feature.campaign.databinding.CampaignCouponItemBinding
import com.zalrozo.locale.feature.campaign.list.CampaignCouponItem

class CampaignCouponsViewPagerAdapter(
    private val campaignCouponItems: List<CampaignCouponItem>,
) : PagerAdapter() {

    /**
     * The return inside apply leaves the whole function, so any object not found in the list gives
     * POSITION_NONE instead of -1.
     */
    override fun getItemPosition(`object`: Any): Int = campaignCouponItems.indexOf(`object`)
        .apply { if (this == -1) return POSITION_NONE }

    override fun getCount() = campaignCouponItems.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, so that the view is added to the container only once, by the
        // explicit addView below.
        val binding = CampaignCouponItemBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false,
        ).apply {
            val imageLoader: ImageLoader = Coil.imageLoader(couponImageView.context)
            val request = ImageRequest.Builder(couponImageView.context)
                .data(campaignCouponItems[position].imageUrl)
                .target(couponImageView)
                .placeholder(R.drawable.coupon_placeholder)
                .error(R.drawable.coupon_placeholder)
                .crossfade(true)
                .build()
            imageLoader.enqueue(request)
            container.addView(root)
        }

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
