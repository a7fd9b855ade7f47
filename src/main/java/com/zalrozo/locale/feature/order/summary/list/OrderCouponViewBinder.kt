/*
 * Copies a coupon item's name and formatted price into the coupon row's text views, then asks Coil
 * to load the item's image URL into the coupon image view.
 */
package com.zalrozo.locale.feature.order.summary.list

import coil.Coil
import coil.request.ImageRequest

import com.zalrozo.locale.core.ui.base.ext.toDhsPriceWithMinus
import com.zalrozo.locale.feature.order.summary.databinding.OrderCouponItemBinding

class OrderCouponViewBinder(private val binding: OrderCouponItemBinding) {

    fun bind(item: OrderCouponItem) {
        binding.couponNameTextView.text = item.name
        binding.priceTextView.text = item.price.toDhsPriceWithMinus()
        val couponImageView = binding.couponImageView
        // The load is queued and finishes later, so the image may appear after bind returns.
        Coil.imageLoader(couponImageView.context).enqueue(
            ImageRequest.Builder(couponImageView.context)
                .data(item.imageUrl)
                .target(couponImageView)
                .build()
        )
    }
}
