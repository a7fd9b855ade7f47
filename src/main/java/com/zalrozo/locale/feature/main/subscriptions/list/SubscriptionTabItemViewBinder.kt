/*
 * Binds one subscription tab item to its card and label, and handles taps on it. Each bind first
 * applies the default look and then the selected look if the item is flagged selected. This way,
 * styling left by an earlier bind of the same binding does not carry over. A tap switches the card
 * to the selected look, marks the item as selected and runs the item's optional click callback.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import android.graphics.Color

import com.zalrozo.locale.core.ui.base.ext.getPxFromDp
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.subscriptions.R
import com.zalrozo.locale.feature.main.subscriptions.databinding.SubscriptionTabItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import com.zalrozo.locale.core.ui.base.R as BaseR

class SubscriptionTabItemViewBinder internal constructor(
    private val binding: SubscriptionTabItemBinding,
    private val viewModel: SubscriptionsViewModel,
) {
    fun bind(item: SubscriptionTabItem) {
        binding.nameTextView.text = item.name

        setDefaultState()
        if (item.isSelected) setSelectedState()

        // The click only styles and flags this tab. Unselecting any other tab is left to whatever
        // onItemClick triggers.
        binding.root.setOnSingleTimeClickListener {
            setSelectedState()
            item.isSelected = true
            item.onItemClick?.invoke()
        }
    }

    private fun setDefaultState() {
        // A 0 dp elevation flattens the card. The dp value is converted to pixels because
        // cardElevation takes pixels.
        binding.cardView.cardElevation = getPxFromDp(binding.root.context, 0).toFloat()
        binding.cardView.background =
            binding.root.resources.getDrawable(R.drawable.subscription_tab_default_background)
        binding.nameTextView.setTextColor(binding.root.resources.getColor(BaseR.color.localeFadedLightGray))
    }

    private fun setSelectedState() {
        // An 8 dp elevation, converted to pixels for the current density, lifts the selected card
        // above the default ones.
        binding.cardView.cardElevation = getPxFromDp(binding.root.context, 8).toFloat()
        binding.cardView.background =
            binding.root.resources.getDrawable(BaseR.drawable.purple_red_gradient_background)
        binding.nameTextView.setTextColor(Color.WHITE)
    }
}
