/*
 * Renderer for the selected-coupon row. createView inflates the layout and keeps a
 * SelectedCouponItemViewBinder in the root's tag, and render casts the tag back and passes the
 * item to it. Unlike the product renderer, it needs no injected dependencies.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.coupon_details.products.confirmation.R
import com.zalrozo.locale.feature.coupon_details.products.confirmation.databinding.SelectedCouponItemBinding
import javax.inject.Inject

class SelectedCouponItemRenderer @Inject constructor() :
        ItemRenderer<SelectedCouponItem> {

  @LayoutRes
  override fun layoutRes(): Int = R.layout.selected_coupon_item

  override fun createView(parent: ViewGroup): View {
    val binding = SelectedCouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val binder = SelectedCouponItemViewBinder(binding)
    binding.root.tag = binder
    return binding.root
  }

  override fun render(itemView: View, item: SelectedCouponItem) {
    // Works only on views produced by createView; otherwise the cast throws.
    val binder = itemView.tag as SelectedCouponItemViewBinder
    binder.bind(item)
  }
}
