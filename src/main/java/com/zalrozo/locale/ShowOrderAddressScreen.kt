/*
 * Action that adds a new OrderAddressFragment with a fade-in each time it is invoked.
 */
package com.zalrozo.locale

import com.zalrozo.locale.feature.main.cart.order_address.OrderAddressFragment

internal class ShowOrderAddressScreen(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.addFragmentWithFadeIn(OrderAddressFragment.newInstance())
    }
}
