/*
 * Fills a meal row's single text view with the meal type as a label, followed by the meal name in
 * a second color.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.list

import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.core.ui.base.ext.appendWithColor
import com.zalrozo.locale.feature.main.subscription_confirmation.databinding.MealItemBinding

class MealItemViewBinder(private val binding: MealItemBinding) {
    fun bind(item: MealItem) = with(binding) {

        // Cleared first because views are reused; without this, each bind would add onto the
        // previous item's text. For type Lunch and name Salad the text reads Lunch: Salad.
        productNameTextView.text = ""
        productNameTextView.appendWithColor(
            "${item.type}: ",
            R.color.localeLightGray
        )
        productNameTextView.appendWithColor(
            item.name.toString(),
            R.color.localeMediumGray
        )
    }
}
