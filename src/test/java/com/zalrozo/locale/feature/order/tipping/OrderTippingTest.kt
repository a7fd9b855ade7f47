/*
 * Tests the tipping screen, which serves three purposes: a cart tip, a driver tip for one delivery
 * group, and the review of a delivery. open waits until the fragment is on top, its confirm button
 * has a listener and no spinner shows. openPaymentSheet then sets the amount through the seek bar
 * and confirms, waiting for the Compose payment sheet. Results are checked on the backend objects
 * themselves: the cart's tip, the group's tip and the group's review. The card and Google Pay
 * tests switch on a global test setting and switch it off in finally, so later tests start with it
 * off.
 */
package com.zalrozo.locale.feature.order.tipping

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import com.checkout.android_sdk.CheckoutStandIn
import com.zalrozo.locale.feature.creditCardScan.CreditCardScanActivity
import com.zalrozo.locale.feature.creditCardScan.model.ScanResult
import org.robolectric.Shadows.shadowOf
import com.zalrozo.locale.session
import com.zalrozo.locale.lastToast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.gms.wallet.GooglePayStandIn
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.CartTippingScreen
import com.zalrozo.locale.core.navigation.OrderReviewScreen
import com.zalrozo.locale.core.navigation.OrderTippingScreen
import com.zalrozo.locale.feature.order.isLoading
import com.zalrozo.locale.feature.order.placeOrder
import com.zalrozo.locale.feature.order.signInDiner
import com.zalrozo.locale.feature.order.tipping.databinding.OrderTippingFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.backend.Line

@RunWith(AppRunner::class)
class OrderTippingTest {
    @get:Rule val app = App()

    /**
     * Binds again on every access. The cast holds only while OrderTippingFragment is on top.
     */
    private val views get() = OrderTippingFragmentBinding.bind((app.top() as OrderTippingFragment).requireView())

    private fun open(screen: com.zalrozo.locale.core.navigation.Screen) {
        app.goTo(screen)
        // the confirm button gets its listener with the loaded tip
        app.waitUntil("the tipping screen") { app.top() is OrderTippingFragment && views.confirmButton.root.hasOnClickListeners() && !app.isLoading() }
    }

    /**
     * The seek bar's progress is the tip: progress 10 becomes an amount of 10.0.
     */
    private fun openPaymentSheet(tip: Int) {
        views.tipsSeekBar.progress = tip
        app.idle(700) // past the button's double-tap guard
        views.confirmButton.root.performClick()
        // The sheet counts as open once any node reads PAY WITH GOOGLE PAY.
        app.waitUntil("the payment sheet") { app.compose.onAllNodesWithText("PAY WITH GOOGLE PAY").fetchSemanticsNodes().isNotEmpty() }
    }

    /** A custom tip on the cart goes to the stand-in's cart. */
    @Test fun cartTip() {
        app.signInDiner()
        val session = app.session()
        // The cart gets a line before the screen opens, and the state is locked while the list
        // changes.
        synchronized(app.backend.state) { session.cart.lines += Line(app.backend.state.newId(), 103, 304, 3, emptyList(), null, null, null) }
        open(CartTippingScreen)
        // With no tip chosen yet, confirm starts disabled.
        assertFalse(views.confirmButton.root.isEnabled)
        views.tipsSeekBar.progress = 12
        views.confirmButton.root.performClick()
        // A cart tip involves no payment sheet: confirming sets cart.tip to 12.0 and leaves the
        // screen.
        app.waitUntil("the tip on the cart") { session.cart.tip == 12.0 && app.top() !is OrderTippingFragment }
    }

    /** A tip for the driver paid with the saved card. */
    @Test fun tipPaidByCard() {
        val order = app.placeOrder(app.signInDiner())
        val group = order.groups.single()
        open(OrderTippingScreen(order.id, group.id))
        openPaymentSheet(10)
        // The saved card's row is found by the 4242 of the card that signInDiner saves.
        app.compose.onNodeWithText("4242", substring = true).performClick()
        app.waitUntil("the paid tip") { group.tip?.state == "paid" && app.top() !is OrderTippingFragment }
        assertEquals(listOf(10.0, "card"), listOf(group.tip!!.amount, group.tip!!.paymentMethod))
        assertEquals("Thank you! Your tip was paid.", lastToast())
    }

    /** A new card typed in after the scanner is saved, and the payment sheet comes back with it to pay the tip. */
    @Test fun tipPaidByNewCard() {
        val order = app.placeOrder(app.signInDiner())
        val group = order.groups.single()
        open(OrderTippingScreen(order.id, group.id))
        openPaymentSheet(5)
        app.compose.onNodeWithText("Add new card").performClick()
        app.idle()
        // Add new card starts an activity for result. The test answers it with RESULT_OK and
        // ManuallyInputIntent, which leads to the card form in place of a scan.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(CreditCardScanActivity.ScanResultKey, ScanResult.ManuallyInputIntent))
        app.waitUntil("the card form") { "SAVE CARD" in app.texts() }
        // fields[0] is left as it is. The next three fields get the card number, 1230 and 123.
        val fields = app.compose.onAllNodes(hasSetTextAction())
        fields[1].performTextInput("5555555555554444")
        fields[2].performTextInput("1230")
        fields[3].performTextInput("123")
        try {
            // Switched on only around the save so that tokens are issued. finally switches it off
            // even if the wait fails.
            CheckoutStandIn.setIssuesTokensInTests(true)
            app.compose.onNodeWithText("SAVE CARD").performClick()
            app.waitUntil("the payment sheet again") { "SAVE CARD" !in app.texts() && "PAY WITH GOOGLE PAY" in app.texts() }
        } finally {
            CheckoutStandIn.setIssuesTokensInTests(false)
        }
        // The new card's row ends in 4444, the last digits of the number typed above.
        app.compose.onNodeWithText("4444", substring = true).performClick()
        app.waitUntil("the paid tip") { group.tip?.state == "paid" }
        // A delta of 0.0 means the amount must be exactly 5.0, the value from progress 5.
        assertEquals(5.0, group.tip!!.amount, 0.0)
    }

    /** By Google Pay: cancelled while the billing stand-in answers unpaid, paid once the test lets it pay. */
    @Test fun tipByGooglePay() {
        val order = app.placeOrder(app.signInDiner())
        val group = order.groups.single()
        open(OrderTippingScreen(order.id, group.id))
        openPaymentSheet(7)
        app.compose.onNodeWithText("PAY WITH GOOGLE PAY").performClick()
        // With the switch off, the Google Pay answer is unpaid, and after 500 ms the group still
        // has no tip.
        app.idle(500)
        assertNull(group.tip)
        try {
            GooglePayStandIn.setPaysInTests(true)
            // The sheet is opened again before the second attempt.
            openPaymentSheet(7)
            app.compose.onNodeWithText("PAY WITH GOOGLE PAY").performClick()
            app.waitUntil("the paid tip") { group.tip?.state == "paid" }
            assertEquals(listOf(7.0, "google_pay"), listOf(group.tip!!.amount, group.tip!!.paymentMethod))
        } finally {
            GooglePayStandIn.setPaysInTests(false)
        }
    }

    /** Stars and a comment for a delivered order become its review; before delivery the stand-in's refusal is shown. */
    @Test fun review() {
        val order = app.placeOrder(app.signInDiner())
        val group = order.groups.single()
        // The review opens in the same OrderTippingFragment, which has a rating bar and a comment
        // field.
        open(OrderReviewScreen(order.id, group.id))
        views.orderRatingBar.rating = 4f
        views.otherCommentsOrSuggestionsEditText.setText("Warm and quick")
        views.confirmButton.root.performClick()
        // The order is not delivered yet, so the refusal toast shows and no review is stored.
        app.waitUntil("the refusal") { lastToast() == "You can review a delivery once it has arrived." }
        assertNull(group.review)

        synchronized(app.backend.state) { order.complete() }
        // Waits past the confirm button's double-tap guard before the second click, as
        // openPaymentSheet does.
        app.idle(700)
        views.confirmButton.root.performClick()
        app.waitUntil("the review") { group.review != null && app.top() !is OrderTippingFragment }
        assertEquals(listOf(4, "Warm and quick"), listOf(group.review!!.rating, group.review!!.description))
    }
}
