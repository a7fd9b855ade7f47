/*
 * Fills one affiliate row by loading the logo from the item's URL with Coil and wiring a click to
 * open the lunch club connect screen for the item's id.
 */
package com.zalrozo.locale.feature.lunch_club.list

import coil.load
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.lunch_club.databinding.AffiliateItemBinding
import com.zalrozo.locale.feature.lunch_club.viewmodel.AffiliatesViewModel

internal class AffiliateItemViewBinder(
    private val binding: AffiliateItemBinding,
    private val viewModel: AffiliatesViewModel
) {
    fun bind(item: AffiliateItem) {
        binding.companyLogoImageView.load(item.imageUrl)
        // Set again on every bind, with the current item's id captured in the lambda.
        binding.root.setOnSingleTimeClickListener {
            viewModel.startLunchClubConnectScreen(item.itemId)
        }
    }
}
