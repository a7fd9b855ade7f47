/*
 * Sets a circle view's background to show whether the bound item is the current one.
 */
package com.zalrozo.locale.feature.main.home.list

import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.feature.main.home.databinding.CircleItemBinding

class CircleItemViewBinder(
    private val binding: CircleItemBinding
) {

    fun bind(circleItem: CircleItem) {
        // The background is replaced on every bind, so a reused view drops the previous item's
        // look.
        binding.circleImageView.setBackgroundResource(
            if (circleItem.isCurrent) {
                R.drawable.red_circle
            } else {
                R.drawable.grey_outline_circle
            }
        )
    }
}
