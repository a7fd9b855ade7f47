/*
 * Action that adds an OrderAddressFragment for picking a nearby address from the screen's
 * coordinates, using addFragment rather than the fade-in variant.
 */
package com.zalrozo.locale

import com.zalrozo.locale.core.navigation.OrderSelectAddressNearByScreen
import com.zalrozo.locale.core.navigation.Screen
import com.zalrozo.locale.feature.main.cart.order_address.OrderAddressFragment

internal class ShowOrderSelectAddressNearByScreen(private val activity: MainActivity, private val screen: Screen) :
    () -> Unit {

    override fun invoke() {
        // Because the cast happens here, a Screen of the wrong type fails only when the action
        // runs.
        activity.addFragment(
            OrderAddressFragment.newInstanceToSelectAddressNearBy(
                (screen as OrderSelectAddressNearByScreen).lat,
                (screen as OrderSelectAddressNearByScreen).lng
            )
        )
    }
}
