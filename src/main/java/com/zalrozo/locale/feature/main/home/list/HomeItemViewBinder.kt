/*
 * Binds a HomeItem to a card that switches between a flat grey default look and a raised gradient
 * selected look. bind resets the card to the default look before applying the selection, so a
 * reused view never keeps stale styling. A click marks the item selected and then runs its
 * callback.
 */
package com.zalrozo.locale.feature.main.home.list

import android.graphics.Color

import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.core.ui.base.ext.getPxFromDp
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.home.databinding.HomeItemBinding
import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModel

class HomeItemViewBinder(
    private val binding: HomeItemBinding,
    private val viewModel: HomeViewModel
) {

    fun bind(item: HomeItem) {
        binding.nameTextView.text = item.name
        setDefaultState()
        if (item.isSelected) {
            setSelectedState()
        }
        // Nothing here sets isSelected back to false; a card returns to the default look only on a
        // later bind of an item that isn't selected.
        binding.root.setOnSingleTimeClickListener {
            setSelectedState()
            item.isSelected = true
            item.onItemClick?.invoke()
        }
    }

    private fun setDefaultState() {
        // Elevation is 0 dp here and 8 dp when selected, converted to pixels.
        binding.cardView.setCardElevation(binding.root.context.getPxFromDp(0).toFloat())
        binding.cardView.background = binding.root.resources.getDrawable(
            com.zalrozo.locale.feature.main.home.R.drawable.home_default_background
        )
        binding.nameTextView.setTextColor(
            binding.root.resources.getColor(
                R.color.localeLightGray
            )
        )
    }

    private fun setSelectedState() {
        binding.cardView.setCardElevation(binding.root.context.getPxFromDp(8).toFloat())
        binding.cardView.background = binding.root.resources.getDrawable(
            R.drawable.purple_red_gradient_background
        )
        binding.nameTextView.setTextColor(Color.WHITE)
    }
}
