/*
 * Inflates coupon category rows and links each view to its binder. createView makes one
 * CouponTypeItemViewBinder per inflated view and stores it in the root tag. render later takes it
 * back out to bind each CouponTypeItem, so render only works on views produced by createView.
 */
package com.zalrozo.locale.feature.main.wallet.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.wallet.R
import com.zalrozo.locale.feature.main.wallet.databinding.CouponTypeItemBinding
import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModel
import javax.inject.Inject

class CouponTypeItemRenderer @Inject constructor(private val viewModel: WalletViewModel) :
    ItemRenderer<CouponTypeItem> {

    @LayoutRes
    override fun layoutRes(): Int = R.layout.coupon_type_item

    override fun createView(parent: ViewGroup): View {
        val binding =
            CouponTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val binder = CouponTypeItemViewBinder(binding, viewModel)
        // render depends on this tag being a CouponTypeItemViewBinder for the cast to succeed.
        binding.root.setTag(binder)
        return binding.root
    }

    override fun render(itemView: View, item: CouponTypeItem) {
        (itemView.tag as CouponTypeItemViewBinder).bind(item)
    }
}
