package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.ui.semantics.SemanticsActions
import com.zalrozo.locale.session
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.MMILicenseSelection
import com.zalrozo.locale.core.navigation.OrderSummaryScreen
import com.zalrozo.locale.core.navigation.PayCartOrderScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class CartTest {
    @get:Rule val app = App()

    private val bin = "\uf1f8"

    private fun open() {
        app.goTo(CartMainScreen)
        app.waitUntil("the cart", 60) { app.shows("Checkout") }
    }

    /** Lines and totals; a tip chosen, then checkout with the payment methods the cart allows. */
    @Test fun cartToCheckout() {
        app.signInShopper()
        app.addLine(103, 2)
        app.addLine(103, 1)
        open()
        assertEquals(true, listOf("Dhs 45.00", "Dhs 10.00", "Dhs 55.00").all { app.scrollTo(it) })
        app.tap("5.00")
        app.waitUntil("the tip") { app.session().cart.tip == 5.0 && app.scrollTo("Tip") }
        app.tap("Checkout")
        app.waitUntil("the payment screen") { app.asked.last() is PayCartOrderScreen }
        val pay = app.asked.last() as PayCartOrderScreen
        assertEquals(listOf(true, true, true), listOf(pay.isCashAllowed, pay.isCreditCardAllowed, pay.isGooglePayAllowed))
    }

    /** An order_alone brand's cart goes to the licence selection (the licence check refuses); clearing empties the cart. */
    @Test fun licenceGateAndClear() {
        app.signInShopper()
        app.addLine(121, 1)
        open()
        app.tap("Checkout")
        app.waitUntil("the licence selection") { app.asked.last() == MMILicenseSelection }
        app.tap("Clear")
        app.tap("Yes, clear")
        app.waitUntil("the empty cart") { app.session().cart.lines.isEmpty() && app.shows("Your cart is empty") }
    }

    /** Removing a line: the bin (the design system's Trash glyph, also on the top bar's Clear) in the line's swipe row deletes that line. */
    @Test fun removeLine() {
        app.signInShopper()
        app.addLine(103, 2)
        val red = app.addLine(121, 1)
        open()
        assertEquals(true, app.shows("Garlic Bread") && app.shows("House Red"))
        app.compose.onAllNodes(hasText(bin) and !hasText("Clear"))[0].performSemanticsAction(SemanticsActions.OnClick)
        app.waitUntil("the line removed") { app.session().cart.lines.map { it.id } == listOf(red.id) && !app.shows("Garlic Bread") }
        assertEquals(true, app.scrollTo("House Red"))
    }

    /** Coupons, notes and the open check: a closed store's time disables checkout; a suggested coupon is applied, then
     *  removed by its row's bin; the notes take up to 140 characters. */
    @Test fun couponNotesAndOpenCheck() {
        app.signInShopper().wallet += 701
        app.addLine(103, 2)
        app.session().cart.apply { type = "pickup"; storeId = 13; datetime = "2030-01-02T03:00:00" }
        open()
        app.compose.onAllNodesWithText("CHECKOUT")[0].assertHasNoClickAction()
        app.tap("10% off")
        app.waitUntil("the coupon applied") { app.session().cart.couponIds == listOf(701) && !app.shows("Suggested for you") }
        app.compose.onAllNodes(hasText(bin) and !hasText("Clear"))[1].performSemanticsAction(SemanticsActions.OnClick)
        app.waitUntil("the coupon removed") { app.session().cart.couponIds.isEmpty() && app.shows("Suggested for you") }
        app.scrollTo("Notes")
        app.compose.onNode(hasSetTextAction()).performTextInput("Ring twice")
        app.compose.onNode(hasSetTextAction()).performTextReplacement("x".repeat(141))
        app.idle()
        assertEquals(true, app.shows("10/140"))
    }

    /** The order notes typed in the cart go to the stand-in's cart at checkout and on to the order made from it. */
    @Test fun notesReachTheOrder() {
        app.signInShopper()
        app.addLine(103, 3)
        open()
        app.scrollTo("Notes")
        app.compose.onNode(hasSetTextAction()).performTextInput("Ring the bell twice")
        app.tap("Checkout")
        app.waitUntil("the payment screen") { app.shows("Pay with cash") }
        assertEquals("Ring the bell twice", app.session().cart.notes)
        app.tap("Pay with cash")
        app.waitUntil("the order summary") { app.asked.last() is OrderSummaryScreen }
        assertEquals("Ring the bell twice", app.backend.state.orders.getValue((app.asked.last() as OrderSummaryScreen).orderId).notes)
    }
}
