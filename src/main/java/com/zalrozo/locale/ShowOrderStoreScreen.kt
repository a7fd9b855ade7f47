/*
 * Action that adds a fresh OrderStoreFragment with a fade-in on each invocation.
 */
package com.zalrozo.locale

import com.zalrozo.locale.feature.main.cart.order.store.OrderStoreFragment

internal class ShowOrderStoreScreen(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.addFragmentWithFadeIn(OrderStoreFragment.newInstance())
    }
}
