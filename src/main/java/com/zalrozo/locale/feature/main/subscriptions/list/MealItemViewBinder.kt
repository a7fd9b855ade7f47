/*
 * Fills a meal row's name text view with the item's type as a light gray label, followed by its
 * name in medium gray.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.core.ui.base.ext.appendWithColor
import com.zalrozo.locale.feature.main.subscriptions.databinding.MealItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel

class MealItemViewBinder(
    private val binding: MealItemBinding,
    private val viewModel: SubscriptionsViewModel
) {
    fun bind(item: MealItem) {

        binding.productNameTextView.apply {
            // Cleared first so a reused row starts empty before the two appends; type "Lunch" and
            // name "Soup" give "Lunch: Soup".
            text = ""
            appendWithColor(
                string = "${item.type}: ",
                color = R.color.localeLightGray
            )
            appendWithColor(
                string = "${item.name}",
                color = R.color.localeMediumGray
            )
        }
    }
}
