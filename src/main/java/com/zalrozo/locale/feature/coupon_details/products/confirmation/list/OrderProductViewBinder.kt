/*
 * Binds a CouponProductItem to its row by loading the image URL through Coil's shared loader and
 * setting the name text.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.list

import coil.Coil
import coil.request.ImageRequest
import com.zalrozo.locale.feature.coupon_details.products.confirmation.databinding.CouponProductItemBinding
import com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel.CouponDetailsProductsConfirmationViewModel

class OrderProductViewBinder(
    private val binding: CouponProductItemBinding,
    private val viewModel: CouponDetailsProductsConfirmationViewModel,
) {


  fun bind(item: CouponProductItem) {
    binding.productImageView.let {
      // Enqueues the request asynchronously with the view as its target, so the image appears when
      // loading finishes.
      Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context).data(item.imageUrl).target(it).build())
    }
    binding.productNameTextView.text = item.name
  }



}
