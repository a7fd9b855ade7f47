/*
 * Holds one inflated opening-hours row binding and copies an item's days and hours into its two
 * text views on each bind.
 */
package com.zalrozo.locale.feature.stores.details.list

import com.zalrozo.locale.feature.stores.details.databinding.OpeningHoursItemBinding

class OpeningHoursItemViewBinder(private val binding: OpeningHoursItemBinding) {

    fun bind(openingHoursItem: OpeningHoursItem) {
        binding.daysTextView.text = openingHoursItem.days
        binding.hoursTextView.text = openingHoursItem.hours
    }
}
