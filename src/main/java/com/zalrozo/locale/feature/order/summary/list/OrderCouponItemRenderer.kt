/*
 * Builds and fills coupon rows for the shared recycler adapter. createView inflates the coupon
 * layout unattached and stores a view binder in the root's tag, so render can read that binder
 * back and bind each item without looking its views up again.
 */
package com.zalrozo.locale.feature.order.summary.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.order.summary.R
import com.zalrozo.locale.feature.order.summary.databinding.OrderCouponItemBinding

import javax.inject.Inject

class OrderCouponItemRenderer @Inject constructor() : ItemRenderer<OrderCouponItem> {
    override fun layoutRes(): Int = R.layout.order_coupon_item

    override fun createView(parent: ViewGroup): View {
        val binding = OrderCouponItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = OrderCouponViewBinder(binding)

        binding.root.tag = holder // helps with the render() method

        return binding.root
    }

    override fun render(itemView: View, item: OrderCouponItem) {
        // The cast works only on views made by createView, since only those carry this binder in
        // their tag.
        val holder = itemView.tag as OrderCouponViewBinder
        holder.bind(item)
    }
}
