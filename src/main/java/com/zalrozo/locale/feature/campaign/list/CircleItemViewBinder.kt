/*
 * Sets the circle's background from the item's current state.
 */
package com.zalrozo.locale.feature.campaign.list

import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.feature.campaign.databinding.CircleItemBinding

internal class CircleItemViewBinder(private val binding: CircleItemBinding) {

    fun bind(circleItem: CircleItem) {
        // A current item shows a red circle; every other item shows a grey outlined circle.
        binding.circleImageView.setBackgroundResource(
            if (circleItem.isCurrent) {
                R.drawable.red_circle
            } else {
                R.drawable.grey_outline_circle
            }
        )
    }
}
