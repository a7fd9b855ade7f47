/*
 * Opens the order type sheet, checks which row carries the check mark, then picks each type in
 * turn and follows where it leads through the screens the harness records in app.asked.
 */
package com.zalrozo.feature.main.cart.order_type

import android.view.View
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.OrderAddressScreen
import com.zalrozo.locale.core.navigation.OrderStoreScreen
import com.zalrozo.locale.core.navigation.OrderTypeScreen
import com.zalrozo.locale.feature.main.cart.order.store.OrderStoreFragment
import com.zalrozo.locale.feature.main.cart.order_address.OrderAddressFragment
import com.zalrozo.locale.feature.main.cart.order_address.clickOnTop
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class OrderTypeTest {
    @get:Rule val app = App()

    /**
     * Finds checkTextView inside the given row of the top fragment's view; each !! turns a missing
     * view into a test failure rather than a skipped check.
     */
    private fun check(layout: Int) = app.top()!!.requireView().findViewById<View>(layout)!!.findViewById<View>(R.id.checkTextView)!!

    /** The sheet marks the cart's type; delivery goes on to the address picker, pickup to the store picker. */
    @Test fun orderTypeGoesToItsPicker() {
        app.goTo(OrderTypeScreen)
        app.waitUntil("the order type sheet") { app.top() is OrderTypeFragment }
        // The test expects the cart to start as delivery, so only the delivery row shows its check
        // and the pickup row's check is gone.
        assertEquals(View.VISIBLE, check(R.id.deliveryLayout).visibility)
        assertEquals(View.GONE, check(R.id.pickupLayout).visibility)

        app.clickOnTop("Pickup")
        // Both conditions must hold: the last screen asked for equals OrderStoreScreen(true), and
        // the store fragment is on top.
        app.waitUntil("the store picker") { app.asked.last() == OrderStoreScreen(true) && app.top() is OrderStoreFragment }

        // Picking a type left the sheet, so it is opened again before the other choice is tried.
        app.goTo(OrderTypeScreen)
        app.waitUntil("the order type sheet") { app.top() is OrderTypeFragment }
        app.clickOnTop("Delivery")
        app.waitUntil("the address picker") { app.asked.last() == OrderAddressScreen(true) && app.top() is OrderAddressFragment }
    }
}
