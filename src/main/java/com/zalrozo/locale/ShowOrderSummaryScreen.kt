/*
 * Action that adds an OrderSummaryFragment for the order id carried by the screen, without a
 * fade-in.
 */
package com.zalrozo.locale

import com.zalrozo.locale.core.navigation.OrderSummaryScreen
import com.zalrozo.locale.core.navigation.Screen
import com.zalrozo.locale.feature.order.summary.OrderSummaryFragment

internal class ShowOrderSummaryScreen(private val activity: MainActivity, private val screen: Screen) :
    () -> Unit {

    override fun invoke() {
        // Throws ClassCastException when invoked if the screen is not an OrderSummaryScreen.
        activity.addFragment(OrderSummaryFragment.newInstance((screen as OrderSummaryScreen).orderId))
    }
}
