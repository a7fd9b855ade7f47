/*
 * Inflates coupon rows and connects each view to its data. createView builds one
 * CouponItemViewBinder per inflated view and keeps it in the root view's tag. render reads that
 * tag back to bind each item, so it relies on the view having come from createView.
 */
package com.zalrozo.locale.feature.main.wallet.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.wallet.R
import com.zalrozo.locale.feature.main.wallet.databinding.CouponItemBinding
import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModel
import javax.inject.Inject

class CouponItemRenderer @Inject constructor(private val viewModel: WalletViewModel) :
    ItemRenderer<CouponItem> {

    @LayoutRes
    override fun layoutRes(): Int = R.layout.coupon_item

    override fun createView(parent: ViewGroup): View {
        val binding =
            CouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val binder = CouponItemViewBinder(binding, viewModel)
        // render casts this tag back to CouponItemViewBinder, so the tag must be set before the
        // view is handed out.
        binding.root.setTag(binder)
        return binding.root
    }

    override fun render(itemView: View, item: CouponItem) {
        (itemView.tag as CouponItemViewBinder).bind(item)
    }
}
