/*
 * Backs a ViewPager with one page per order tracker. Each page is inflated from
 * OrderTrackerItemBinding and filled by setViewDetails. It then follows view-model updates,
 * refreshes its remaining time every second and asks for its order state every minute. Every
 * subscription a page starts is stored as a cleanup lambda under the page's root view. destroyItem
 * runs those lambdas, so each page stops its timer, polling and observer when the pager drops it.
 */
package com.zalrozo.locale.feature.main.home.viewpager

import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.home.HomeFragment
import com.zalrozo.locale.feature.main.home.viewpager.OrderStatus
import com.zalrozo.locale.feature.main.home.OrderTrackerStateSuccess
import com.zalrozo.locale.feature.main.home.databinding.OrderTrackerItemBinding
import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModel
import java.util.Timer
import java.util.TimerTask

internal class OrderTrackersViewPagerAdapter(
    private val orderTrackers: List<OrderTrackerItem>,
    private val homeViewModel: HomeViewModel,
    private val homeFragment: HomeFragment
) : PagerAdapter() {

    private companion object {
        private const val BadIndex = -1
        private const val SecondsOfAMinute = 60
        private const val BetweenSecondsDelay = 0L
        private const val OneSecondInMillis = 1000L
    }

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(homeFragment.context) }
    private val orderStateHandler = Handler()
    /**
     * Keyed by page root view, the same object instantiateItem returns. Both instantiateItem and
     * setOrderStateObserver append to one list through getOrPut, so the order they run in does not
     * matter.
     */
    private val pageCleanups = mutableMapOf<View, MutableList<() -> Unit>>()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return orderTrackers.size
    }

    /**
     * Only an OrderTrackerItem whose id is still in the list keeps its index. Any other object, or
     * an id not found, gives -1 from indexOfFirst and becomes POSITION_NONE.
     */
    override fun getItemPosition(`object`: Any): Int {
        val updatedItemPosition = if (`object` is OrderTrackerItem) {
            orderTrackers.indexOfFirst { `object`.id == it.id }
        } else BadIndex
        return if (updatedItemPosition == BadIndex) POSITION_NONE else updatedItemPosition
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val order = orderTrackers[position]
        val itemView = OrderTrackerItemBinding.inflate(inflater, container, false)

        setViewDetails(order = order, itemView = itemView)
        setOrderStateObserver(itemOrder = order, itemView = itemView)
        setOrderStateTimer(order = order)

        // Refreshes the remaining order time once per second on the UI thread.
        @SuppressWarnings("kotlin:S1696")
        val timer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    homeFragment.activity?.runOnUiThread {
                        // With an empty quotedAt the timer leaves the estimated time as
                        // setViewDetails last set it.
                        if (order.quotedAt.isNotEmpty()) {
                            itemView.estimatedTimeTextView.text =
                                homeViewModel.getRemainingOrderTime(order.quotedAt)
                        }
                    }
                }
            }, BetweenSecondsDelay, OneSecondInMillis)
        }

        itemView.root.setOnSingleTimeClickListener {
            homeViewModel.startOrderSummaryScreen(orderId = order.id)
        }
        container.addView(itemView.root)
        // Cancelling the Timer stops its background thread. Removing callbacks by the order token
        // clears only this page's poll from the handler that all pages share.
        pageCleanups.getOrPut(itemView.root) { mutableListOf() }.apply {
            add { timer.cancel() }
            add { orderStateHandler.removeCallbacksAndMessages(order) }
        }

        return itemView.root
    }

    private fun setOrderStateObserver(itemOrder: OrderTrackerItem, itemView: OrderTrackerItemBinding) {
        val observer = Observer<Any?> {
            if (it is OrderTrackerStateSuccess && itemOrder.id == it.order.id) {
                setViewDetails(order = it.order, itemView = itemView)
            }
        }
        // Bound to the fragment's view lifecycle, but also removed in destroyItem, so a discarded
        // page stops redrawing stale bindings.
        homeViewModel.orderTrackerViewStateUpdates.observe(homeFragment.viewLifecycleOwner, observer)
        pageCleanups.getOrPut(itemView.root) { mutableListOf() }
            .add { homeViewModel.orderTrackerViewStateUpdates.removeObserver(observer) }
    }

    // Requests the order state now and then again every minute.
    private fun setOrderStateTimer(order: OrderTrackerItem) {
        val handler = orderStateHandler
        // The order object is the token that lets destroyItem remove this page's runnable alone.
        // The first run is due at the current uptime, so it runs at once. Each run reposts itself
        // 60 × 1000 = 60000 ms later.
        handler.postAtTime(object : Runnable {
            override fun run() {
                homeViewModel.getOrderState(orderId = order.id)
                handler.postAtTime(this, order, SystemClock.uptimeMillis() + (SecondsOfAMinute * OneSecondInMillis))
            }
        }, order, SystemClock.uptimeMillis())
    }

    internal fun setViewDetails(order: OrderTrackerItem, itemView: OrderTrackerItemBinding) {
        itemView.orderStatusTextView.text = order.message
        // A null or empty remainingTime keeps whatever text the view already shows.
        if (!order.remainingTime.isNullOrEmpty()) {
            itemView.estimatedTimeTextView.text = order.remainingTime
        }

        val orderProgressStatus = order.status
        // Any status other than delivering or completed counts as preparing. For example, a
        // preparing order with isMMI true shows only the MMI animation, and a delivering order
        // shows only the delivering animation.
        val isOrderPreparing = orderProgressStatus != OrderStatus.delivering &&
                orderProgressStatus != OrderStatus.completed
        itemView.preparingOrderAnimationView.visibility =
            if (isOrderPreparing && !order.isMMI) View.VISIBLE else View.GONE
        itemView.preparingMMIOrderAnimationView.visibility =
            if (isOrderPreparing && order.isMMI) View.VISIBLE else View.GONE
        itemView.deliveringOrderAnimationView.visibility =
            if (orderProgressStatus != OrderStatus.delivering) View.GONE else View.VISIBLE
        itemView.orderCompletedView.visibility =
            if (orderProgressStatus != OrderStatus.completed) View.GONE else View.VISIBLE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Runs and forgets every cleanup stored for this page. If none are stored, remove returns
        // null and nothing runs.
        pageCleanups.remove(`object` as View)?.forEach { it() }
        container.removeView(`object` as View)
    }
}
