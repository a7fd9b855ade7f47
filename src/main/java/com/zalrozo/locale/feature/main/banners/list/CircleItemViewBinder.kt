/*
 * Shows a circle as filled red when it is the current one, and as a grey outline otherwise.
 */
package com.zalrozo.locale.feature.main.banners.list

import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.feature.main.banners.databinding.CircleItemBinding

class CircleItemViewBinder(private val binding: CircleItemBinding) {
    fun bind(circleItem: CircleItem) {
        binding.circleImageView.setBackgroundResource(if (circleItem.isCurrent) R.drawable.red_circle else R.drawable.grey_outline_circle)
    }
}
