/*
 * Fills a nutrition row view with the item's name and amount and stripes its background.
 */
package com.zalrozo.locale.feature.product.nutrition.list

import android.graphics.Color
import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.feature.product.nutrition.databinding.NutritionRowItemBinding

class NutritionRowItemViewBinder(private val binding: NutritionRowItemBinding) {
    fun bind(item: NutritionRowItem) {
        binding.nutritionNameTextView.text=item.name
        // Double.toString is used as is, so 12.0 shows as "12.0".
        binding.nutritionValueTextView.text=item.amount.toString()
        // Even rows get the light background colour and the rest get white, so alternate rows
        // stand out.
        binding.root.setBackgroundColor(if (item.isEvenIndex) binding.root.resources.getColor(R.color.localeLightBgr) else Color.WHITE)
    }

}
