/*
 * Colors a state cell's background by matching its state string against four fixed values.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.feature.main.subscriptions.databinding.MealPlanStateItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel

class MealPlanStateItemViewBinder constructor(
    private val binding: MealPlanStateItemBinding,
    private val viewModel: SubscriptionsViewModel,
) {
    fun bind(item: MealPlanStateItem) {
        // Any other state leaves the background untouched, so a recycled cell keeps the previous
        // item's color.
        when (item.state) {
            "missed" -> binding.root.setBackgroundColor(binding.root.context.getColor(R.color.localeRed))
            "placed" -> binding.root.setBackgroundColor(binding.root.context.getColor(R.color.blue_2))
            "unplaced" -> binding.root.setBackgroundColor(binding.root.context.getColor(R.color.orange))
            "delivered" -> binding.root.setBackgroundColor(binding.root.context.getColor(R.color.green_2))
        }
    }
}
