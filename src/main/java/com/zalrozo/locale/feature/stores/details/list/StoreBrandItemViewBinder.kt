/*
 * Keeps one inflated brand row binding and writes an item's brand name into its text view.
 */
package com.zalrozo.locale.feature.stores.details.list

import com.zalrozo.locale.feature.stores.details.databinding.StoreBrandItemBinding

class StoreBrandItemViewBinder(private val binding: StoreBrandItemBinding) {

    fun bind(item: StoreBrandItem) {
        binding.brandNameTextView.text = item.brandName
    }

}
