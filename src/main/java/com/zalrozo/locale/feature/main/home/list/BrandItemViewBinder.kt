/*
 * Fills one brand card view from a BrandItem and sends enabled-card clicks to the shared
 * HomeViewModel.
 */
package com.zalrozo.locale.feature.main.home.list

import androidx.core.view.isVisible

import coil.load

import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.home.R
import com.zalrozo.locale.feature.main.home.databinding.BrandItemBinding
import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModel

class BrandItemViewBinder(
    private val binding: BrandItemBinding,
    private val viewModel: HomeViewModel
) {

    fun bind(brandItem: BrandItem) {
        binding.brandImageView.load(brandItem.featureImageUrl)
        binding.logoImageView.load(brandItem.logoImageUrl)
        // For example, comingSoon=false with availableInYourLocale=false still disables the card
        // and shows the label.
        val cardIsDisabled = brandItem.comingSoon || !brandItem.availableInYourLocale
        binding.comingSoonTextView.isVisible = cardIsDisabled
        // When both conditions hold, the not-available text wins over coming-soon.
        binding.comingSoonTextView.text = when {
            !brandItem.availableInYourLocale -> binding.root.context.getString(R.string.not_available_in_your_locale)
            brandItem.comingSoon -> binding.root.context.getString(R.string.coming_soon)
            else -> ""
        }
        if (!cardIsDisabled) {
            binding.root.setOnSingleTimeClickListener {
                viewModel.startBrandDetailsScreen(brandItem.id)
            }
        } else {
            // The same view can be bound again with other items, so the disabled branch resets the
            // listener instead of keeping one set by an earlier bind.
            binding.root.setOnClickListener(null)
        }
    }
}
