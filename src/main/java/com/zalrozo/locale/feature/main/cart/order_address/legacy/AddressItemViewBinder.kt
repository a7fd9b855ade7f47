/*
 * Copies an AddressItem onto an inflated address row, setting its texts, the w3w block's
 * visibility, the icon glyph, the badge and click handling.
 */
package com.zalrozo.locale.feature.main.cart.order_address.legacy

import androidx.core.view.isVisible
import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.core.ui.base.ext.margin
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.cart.order_address.databinding.AddressItemBinding

class AddressItemViewBinder(private val binding: AddressItemBinding) {
    fun bind(item: AddressItem) {
        with(binding) {
            addressNameTextView.text = item.name
            addressDetailsTextView.text = item.details
            w3wLinearLayout.isVisible = item.w3w.isNotBlank()
            w3wTextView.text = item.w3w
            // With no w3w line the details text gets a bottom margin of 10, and with one it gets
            // none.
            addressDetailsTextView.margin(bottom = if (item.w3w.isBlank()) 10f else 0f)
            mapPinImageView.text = if (item.isFavorite) {
                root.resources.getText(R.string.font_awesome_heart)
            } else {
                root.resources.getText(R.string.font_awesome_map_marker)
            }
            // A click handler is attached only for items launched from the cart, and the item's
            // listener may be null.
            if (item.isLaunchedFromCart) {
                root.setOnSingleTimeClickListener {
                    item.onItemClickListener?.invoke()
                }
            }

            arrowTextView.isVisible = !item.affiliate
            lunchClubBadgeImageView.isVisible = item.affiliate

            // Runs after the favorite or marker choice, so a selected item shows the check glyph
            // in place of either.
            if (item.isSelectedInCart) {
                mapPinImageView.text = mapPinImageView.resources.getString(R.string.font_awesome_check)
            }
        }
    }
}
