/*
 * Styles a coupon category chip as default or selected, and marks it selected when clicked. bind
 * always resets the chip to the default look first, then applies the selected look if the item
 * says so.
 */
package com.zalrozo.locale.feature.main.wallet.list

import android.graphics.Color
import com.zalrozo.locale.core.ui.base.ext.getPxFromDp
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.wallet.R
import com.zalrozo.locale.feature.main.wallet.databinding.CouponTypeItemBinding
import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModel

class CouponTypeItemViewBinder(
    private val binding: CouponTypeItemBinding,
    private val viewModel: WalletViewModel
) {

    fun bind(item: CouponTypeItem) {
        binding.nameTextView.text = item.name

        // The reset comes first so that a reused view does not keep the selected look from an
        // earlier item.
        setDefaultState()
        if (item.isSelected) setSelectedState()
        // Nothing here sets isSelected back to false, so a click only turns a chip on.
        binding.root.setOnSingleTimeClickListener {
            setSelectedState()
            // The flag is set before the callback runs, so the callback sees this item as
            // selected.
            item.isSelected = true
            item.onItemClick?.invoke()
        }
    }

    private fun setDefaultState() {
        // Zero elevation keeps the default chip flat, while the selected state lifts it to 8 dp.
        binding.cardView.cardElevation = binding.root.context.getPxFromDp(0).toFloat()
        binding.cardView.background =
            binding.root.resources.getDrawable(R.drawable.coupon_type_default_background)
        binding.nameTextView.setTextColor(
            binding.root.resources.getColor(
                com.zalrozo.locale.core.ui.base.R.color.localeLightGray
            )
        )
    }

    private fun setSelectedState() {
        binding.cardView.cardElevation = binding.root.context.getPxFromDp(8).toFloat()
        binding.cardView.background =
            binding.root.resources.getDrawable(com.zalrozo.locale.core.ui.base.R.drawable.purple_red_gradient_background)
        // White text goes on the gradient background, in place of the light gray used by the
        // default state.
        binding.nameTextView.setTextColor(Color.WHITE)
    }
}
