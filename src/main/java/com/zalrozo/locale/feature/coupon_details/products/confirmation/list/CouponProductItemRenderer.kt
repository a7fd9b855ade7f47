/*
 * Renderer for product rows. createView inflates the row and stores an OrderProductViewBinder,
 * which holds the shared screen view model, in the root view's tag. render fetches that binder
 * back to bind each item.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.coupon_details.products.confirmation.R
import com.zalrozo.locale.feature.coupon_details.products.confirmation.databinding.CouponProductItemBinding
import com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel.CouponDetailsProductsConfirmationViewModel
import javax.inject.Inject

class CouponProductItemRenderer @Inject constructor(private val viewModel: CouponDetailsProductsConfirmationViewModel) :
        ItemRenderer<CouponProductItem> {

  @LayoutRes
  override fun layoutRes(): Int = R.layout.coupon_product_item

  override fun createView(parent: ViewGroup): View {
    val binding = CouponProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // The binder is created once per inflated view and reused for every item rendered into that
    // view.
    val binder = OrderProductViewBinder(binding, viewModel)
    binding.root.tag = binder
    return binding.root
  }

  override fun render(itemView: View, item: CouponProductItem) {
    // Requires a view made by createView; with any other tag this cast throws.
    val binder = itemView.tag as OrderProductViewBinder
    binder.bind(item)
  }
}
