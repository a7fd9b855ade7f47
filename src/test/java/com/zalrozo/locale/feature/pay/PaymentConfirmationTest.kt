/*
 * Tests paying for a cart on the payment screen. checkout signs in a shopper, puts three of item
 * 103 in the cart, and goes from the cart's Checkout button to the payment screen, which counts as
 * ready once "Pay with cash" shows. Each test then pays a different way and reads the created
 * order from the backend state, using the id of the last OrderSummaryScreen request. The Google
 * Pay switch is on only inside try and is switched off in finally.
 */
package com.zalrozo.locale.feature.pay

import androidx.compose.ui.test.onNodeWithText
import com.zalrozo.locale.lastToast
import androidx.compose.ui.test.performClick
import com.google.android.gms.wallet.GooglePayStandIn
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.OrderSummaryScreen
import com.zalrozo.locale.feature.cart.cartMain.addLine
import com.zalrozo.locale.feature.cart.cartMain.shows
import com.zalrozo.locale.feature.cart.cartMain.signInShopper
import com.zalrozo.locale.feature.cart.cartMain.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class PaymentConfirmationTest {
    @get:Rule val app = App()

    private fun checkout() {
        app.signInShopper()
        app.addLine(103, 3)
        app.goTo(CartMainScreen)
        app.waitUntil("the cart", 60) { app.shows("Checkout") }
        app.tap("Checkout")
        app.waitUntil("the payment screen") { app.shows("Pay with cash") }
    }

    /** The total to pay; Google Pay answers cancelled (nothing is ordered), then the saved card pays and the summary opens. */
    @Test fun payBySavedCard() {
        checkout()
        assertEquals(true, app.texts().containsAll(listOf("Total to pay", "55.00", "**** **** **** 4242")))
        // The order count is taken before Google Pay. Finding it unchanged afterwards shows that
        // the cancelled payment created no order.
        val orders = app.backend.state.orders.size
        app.compose.onNodeWithText("Pay with Google Pay", ignoreCase = true).performClick()
        app.idle(500)
        assertEquals(orders, app.backend.state.orders.size)
        app.compose.onNodeWithText("4242", substring = true).performClick()
        app.waitUntil("the order summary") { app.asked.last() is OrderSummaryScreen }
        // The id comes from the last requested OrderSummaryScreen, which is the screen opened
        // after paying.
        val order = app.backend.state.orders.getValue((app.asked.last() as OrderSummaryScreen).orderId)
        assertEquals(listOf("card", 55.0), listOf(order.paymentMethod, order.total))
        // The success toast is compared exactly, as the last toast shown.
        assertEquals("Your order is placed.", lastToast())
    }

    /** By Google Pay: once the test lets the billing stand-in pay, its payment data orders the cart. */
    @Test fun payByGooglePay() {
        checkout()
        try {
            GooglePayStandIn.setPaysInTests(true)
            app.compose.onNodeWithText("Pay with Google Pay", ignoreCase = true).performClick()
            app.waitUntil("the order summary") { app.asked.last() is OrderSummaryScreen }
            val order = app.backend.state.orders.getValue((app.asked.last() as OrderSummaryScreen).orderId)
            assertEquals(listOf("google_pay", 55.0), listOf(order.paymentMethod, order.total))
        } finally {
            GooglePayStandIn.setPaysInTests(false)
        }
    }

    /** In cash: the order is created from the cart and paid in cash. */
    @Test fun payInCash() {
        checkout()
        app.tap("Pay with cash")
        app.waitUntil("the order summary") { app.asked.last() is OrderSummaryScreen }
        val order = app.backend.state.orders.getValue((app.asked.last() as OrderSummaryScreen).orderId)
        // The quantity of 3 comes from addLine(103, 3) in checkout.
        assertEquals(listOf("cash", 3), listOf(order.paymentMethod, order.menuLines.single().quantity))
    }
}
