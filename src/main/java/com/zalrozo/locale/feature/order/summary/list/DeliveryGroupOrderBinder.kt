/*
 * Fills one delivery-group row of the order summary list from a DeliveryGroupOrderSummaryItem and
 * links its tip, rate and calendar rows to OrderSummaryViewModel screens. One
 * DeliveryGroupOrderBinder is built per row view, and bind runs each time that view shows an item,
 * so every listener and visibility is set again on each call. The details toggle lists the item's
 * products in a nested PowerAdapter built from the injected renderer map. showStatus leaves
 * exactly one of four status badges visible.
 */
package com.zalrozo.locale.feature.order.summary.list

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrozo.locale.core.ui.base.OrderStates
import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.core.ui.base.SimpleDividerItemDecoration
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.order.summary.databinding.DeliveryGroupOrderSummaryItemBinding
import com.zalrozo.locale.feature.order.summary.viewmodel.OrderSummaryViewModel
import javax.inject.Provider

/**
 * itemRenderers is not used for this row itself; it is handed to each nested PowerAdapter that
 * lists products.
 */
class DeliveryGroupOrderBinder(
    private val itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>,
    private val binding: DeliveryGroupOrderSummaryItemBinding,
    private val viewModel: OrderSummaryViewModel
) {
    fun bind(item: DeliveryGroupOrderSummaryItem) {

        binding.timeTextView.isVisible = true
        binding.timeTextView.text = item.orderTimeRange

        // An orderNumber of 3 is shown as "3.".
        binding.deliveryGroupNumberTextView.text = "${item.orderNumber}."

        // Listeners are set on every bind so that each lambda captures this item's
        // deliveryGroupId, not the id of an item the recycled view showed earlier.
        binding.tipDriverItem.root.setOnSingleTimeClickListener {
            viewModel.startOrderTippingScreen(item.deliveryGroupId)
        }

        binding.rateDriverItem.root.setOnSingleTimeClickListener {
            viewModel.startOrderReviewScreen(item.deliveryGroupId)
        }

        binding.addToCalenderItem.root.setOnSingleTimeClickListener {
            viewModel.startAddToCalendarScreen(item.deliveryGroupId)
        }

        // When shouldEnableRating is false the rating row is drawn at half opacity, and at full
        // opacity otherwise.
        binding.rateDriverItem.root.alpha = if (!item.shouldEnableRating) 0.5f else 1f
        binding.tipDriverItem.doneLayout.root.isVisible = item.isTippingAdded
        binding.rateDriverItem.doneLayout.root.isVisible = item.isReviewAdded

        binding.dateTextView.text = item.orderDate
        binding.timeTextView.text = item.orderTime

        // A row that is still expanded lists this item's products, not the last bound item's.
        if (binding.productsRecyclerView.isVisible) {
            (binding.productsRecyclerView.adapter as PowerAdapter).setData(item.products)
        }

        // The only toggle state is whether productsRecyclerView is gone: gone means expand,
        // anything else means collapse.
        binding.showOrderDetailsTextView.setOnSingleTimeClickListener {
            if (binding.productsRecyclerView.isGone) {
                binding.productsRecyclerView.isVisible = true
                binding.horizontalScrollView.isVisible = true
                binding.showOrderDetailsTextView.text =
                    binding.root.resources.getString(R.string.font_awesome_angle_up)

                binding.productsRecyclerView.run {
                    // Each expand replaces the adapter with a new PowerAdapter and layout manager,
                    // so product data never carries over from an earlier expand.
                    adapter = PowerAdapter(itemRenderers)
                    layoutManager = LinearLayoutManager(context)
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    // This block runs again on every expand of the same view, and the count check
                    // stops a second divider decoration from being added each time.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(SimpleDividerItemDecoration(binding.root.context))
                    }
                    (adapter as PowerAdapter).setData(item.products)
                }
            } else {
                // Collapsing only hides the views and swaps the arrow glyph, and the adapter and
                // its data stay attached until the next expand rebuilds them.
                binding.productsRecyclerView.isVisible = false
                binding.horizontalScrollView.isVisible = false
                binding.showOrderDetailsTextView.text =
                    binding.root.resources.getString(R.string.font_awesome_angle_down)
            }
        }

        // uppercase() lets a status such as "delivering" match DELIVERING. valueOf throws
        // IllegalArgumentException for a string that matches no OrderStates name, and else covers
        // every other named state.
        when (OrderStates.valueOf(item.orderStatus.uppercase())) {
            OrderStates.VOIDED -> showStatus(isVoided = true)
            OrderStates.DELIVERING -> showStatus(isDelivering = true)
            OrderStates.COMPLETED -> showStatus(isReceived = true)
            else -> showStatus(isInProgress = true)
        }
    }

    /**
     * bind passes one flag as true, and the defaults hide the other three badges.
     */
    fun showStatus(
        isReceived: Boolean = false, isDelivering: Boolean = false,
        isInProgress: Boolean = false, isVoided: Boolean = false
    ) {
        binding.receivedItem.root.isVisible = isReceived
        binding.deliveringItem.root.isVisible = isDelivering
        binding.scheduledItem.root.isVisible = isInProgress
        binding.voidedItem.root.isVisible = isVoided
    }
}
