/*
 * Action that adds, with a fade-in, an OrderAddressFragment built from the screen's coordinates.
 */
package com.zalrozo.locale

import com.zalrozo.locale.core.navigation.OrderAddressFromLocateMeScreen
import com.zalrozo.locale.core.navigation.Screen
import com.zalrozo.locale.feature.main.cart.order_address.OrderAddressFragment

internal class ShowOrderAddressFromLocateMeScreen(private val activity: MainActivity, private val screen: Screen) :
    () -> Unit {

    override fun invoke() {
        // The screen must be an OrderAddressFromLocateMeScreen; any other Screen throws
        // ClassCastException when the action runs, not when it is constructed.
        activity.addFragmentWithFadeIn(
            OrderAddressFragment.newInstanceFromLocateMe(
                (screen as OrderAddressFromLocateMeScreen).lat,
                (screen as OrderAddressFromLocateMeScreen).lng
            )
        )
    }
}
