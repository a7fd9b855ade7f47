/*
 * Fills a reminder row with its name and an image loaded by Coil, and makes a tap on the row open
 * the product customization screen for that reminder through the view model.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import coil.Coil
import coil.request.ImageRequest
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.subscriptions.databinding.ReminderItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import com.zalrozo.locale.core.ui.base.R as coreUiBaseR

class ReminderItemViewBinder(
    private val binding: ReminderItemBinding,
    private val viewModel: SubscriptionsViewModel
) {

    fun bind(item: ReminderItem) {
        val imageView = binding.imageView
        val imageLoader = Coil.imageLoader(imageView.context)
        // The placeholder shows while loading and also on failure; the request targets the view
        // directly, so the loader sets the image itself.
        val request = ImageRequest.Builder(imageView.context)
            .data(item.imageUrl)
            .target(imageView)
            .apply {
                crossfade(true)
                placeholder(coreUiBaseR.drawable.product_placeholder)
                error(coreUiBaseR.drawable.product_placeholder)
            }
            .build()
        imageLoader.enqueue(request)
        binding.nameTextView.text = item.name
        // Passes the menu item, order and subscription user ids in that order.
        binding.root.setOnSingleTimeClickListener {
            viewModel.startAddMealsToSubscriptionReminderProductCustomizationScreen(
                item.menuItemId,
                item.orderId,
                item.subscriptionUserId
            )
        }
    }

}
