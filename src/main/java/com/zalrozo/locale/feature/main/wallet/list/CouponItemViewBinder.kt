/*
 * Fills one coupon row. It starts an asynchronous image load, then sets the name and the formatted
 * expiry date. It also installs a click handler that either shows one of two info messages or
 * opens the coupon's detail screen.
 */
package com.zalrozo.locale.feature.main.wallet.list

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.zalrozo.locale.core.ui.base.showInfo
import com.zalrozo.locale.core.ui.base.ext.getDate
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.wallet.databinding.CouponItemBinding
import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModel

class CouponItemViewBinder(
    private val binding: CouponItemBinding,
    private val viewModel: WalletViewModel
) {

    fun bind(item: CouponItem) {
        val imageView: ImageView = binding.couponImageView
        // The same placeholder drawable shows while the image loads and also when the load fails.
        val request = ImageRequest.Builder(imageView.context)
            .data(item.imageUrl)
            .target(imageView)
            .apply {
                crossfade(true)
                placeholder(com.zalrozo.locale.core.ui.base.R.drawable.coupon_placeholder)
                error(com.zalrozo.locale.core.ui.base.R.drawable.coupon_placeholder)
            }
            .build()
        // enqueue returns at once, and the image is applied to imageView later.
        Coil.imageLoader(imageView.context).enqueue(request)
        binding.nameTextView.text = item.name
        // If the expire string fails to parse, the text is cleared.
        runCatching {
            // getDate is called with "/" as its separator argument.
            binding.expireDateTextView.text = item.expire.getDate("/")
        }.onFailure {
            binding.expireDateTextView.text = ""
        }

        binding.root.setOnSingleTimeClickListener {
            // The checks run in order, so a guest sees the login message even for a Lunch Club
            // coupon. Next, a Lunch Club coupon without affiliate membership is refused. Otherwise
            // the detail screen opens with item.id.
            if (viewModel.preferencesHelper.isGuestUser()) binding.root.showInfo("Please login or signup to redeem this coupon")
            else if (item.isLunchClubCoupon && !item.affiliateMembership) binding.root.showInfo("Join Lunch Club to redeem this coupon")
            else viewModel.startCouponDetailsScreen(item.id)
        }

    }
}
