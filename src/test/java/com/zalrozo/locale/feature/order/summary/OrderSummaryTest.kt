/*
 * Tests the order summary screen for an order that placeOrder creates and pays in cash for a newly
 * signed-in diner. Each test opens OrderSummaryScreen for that order and waits until its "Order
 * ID" text can be found before it reads any view. views binds the top fragment's view again on
 * every access, so it follows a re-created fragment. Changes to the order are made on the backend
 * state under its lock and announced with an UpdateOrderSummaryEvent so that the screen reloads.
 */
package com.zalrozo.locale.feature.order.summary

import android.text.Spanned
import android.text.style.ClickableSpan
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.AddToCalendarScreen
import com.zalrozo.locale.core.navigation.BrandsMainScreen
import com.zalrozo.locale.core.navigation.OrderFeedbackScreen
import com.zalrozo.locale.core.navigation.OrderReviewScreen
import com.zalrozo.locale.core.navigation.OrderSummaryScreen
import com.zalrozo.locale.core.navigation.OrderTippingScreen
import com.zalrozo.locale.core.remote.api.models.CreateTipApiRequest
import com.zalrozo.locale.core.remote.api.models.PayByCreditCardApiRequest
import com.zalrozo.locale.core.ui.base.eventBus.UpdateOrderSummaryEvent
import com.zalrozo.locale.feature.order.placeOrder
import com.zalrozo.locale.feature.order.repository
import com.zalrozo.locale.feature.order.signInDiner
import com.zalrozo.locale.feature.order.summary.databinding.DeliveryGroupOrderSummaryItemBinding
import com.zalrozo.locale.feature.order.summary.databinding.OrderSummaryFragmentBinding
import kotlinx.coroutines.runBlocking
import me.kosert.flowbus.GlobalBus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class OrderSummaryTest {
    @get:Rule val app = App()

    /**
     * The cast fails unless OrderSummaryFragment is on top, so use this only after the summary has
     * loaded.
     */
    private val views get() = OrderSummaryFragmentBinding.bind((app.top() as OrderSummaryFragment).requireView())

    /** A paid order's summary, its state again once delivered, and the buttons of its delivery. */
    @Test fun summaryFollowsTheOrder() {
        val order = app.placeOrder(app.signInDiner())
        app.goTo(OrderSummaryScreen(order.id))
        // find throws until the text exists, and runCatching turns that into a condition to poll.
        // The expected text has two spaces after the dash.
        app.waitUntil("the summary") { runCatching { app.find("Order ID -  #${order.id}") }.isSuccess }
        assertEquals("Preparing", views.preparingStateTextView.text.toString())
        // 45.00 is the subtotal of the three items that placeOrder adds. The order is a delivery
        // with a single delivery charge.
        assertEquals(listOf("Dhs 45.00", "Delivery Charge (1X)", "Delivery"), listOf(views.subtotalTextView, views.deliveryChargeLabelTextView,
            views.orderBasicDetailsLayout.orderTypeTextView).map { it.text.toString() })

        synchronized(app.backend.state) { order.complete() } // the summary polls the stand-in meanwhile
        // The event makes the screen reload the order, and the wait below then sees the delivered
        // state.
        GlobalBus.post(UpdateOrderSummaryEvent())
        app.waitUntil("the delivered order") { views.deliveringStateTextView.text.toString() == "Order delivered" }

        // The order has one delivery group, so the first row of the products list is that group's
        // item.
        val group = DeliveryGroupOrderSummaryItemBinding.bind(views.productsRecyclerView.getChildAt(0))
        group.showOrderDetailsTextView.performClick()
        group.tipDriverItem.root.performClick()
        group.rateDriverItem.root.performClick()
        group.addToCalenderItem.root.performClick()
        // single() requires exactly one clickable span in the feedback text. Its onClick is called
        // directly because performClick on the view does not reach a span.
        val link = (views.feedbackTextView.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        link.onClick(views.feedbackTextView)
        views.okButton.root.performClick()
        // Each click requests a screen in the order it is made. Only the last five requests are
        // compared, ending with the OK button's BrandsMainScreen, so the details toggle clicked
        // first is not among them.
        val dg = order.groups.single().id
        assertEquals(listOf(OrderTippingScreen(order.id, dg), OrderReviewScreen(order.id, dg), AddToCalendarScreen(order.id, dg),
            OrderFeedbackScreen(order.id), BrandsMainScreen), app.asked.takeLast(5))
    }

    /** A rotation on the summary: Android re-creates the fragment through its public no-argument constructor, and the order shows again. */
    @Test fun summaryAfterRotation() {
        val order = app.placeOrder(app.signInDiner())
        app.goTo(OrderSummaryScreen(order.id))
        app.waitUntil("the summary") { runCatching { app.find("Order ID -  #${order.id}") }.isSuccess }
        // recreate() rebuilds the activity, so the fragment is created again and must load the
        // order once more.
        app.recreate()
        app.waitUntil("the summary again") { app.top() is OrderSummaryFragment && runCatching { app.find("Order ID -  #${order.id}") }.isSuccess }
    }

    /** An order paid with a 5.00 cart tip, later tipped 9.00 for its driver: the Tips line holds the order's tip, as its total does. */
    @Test fun tipsLine() {
        val user = app.signInDiner()
        // The 5.00 cart tip is set before placeOrder, so the order carries it.
        runBlocking { app.repository.updateCartTips(5.0) }
        val order = app.placeOrder(user)
        runBlocking {
            // The 9.00 tip is created for the order's only delivery group and paid with the saved
            // card, after the order already exists.
            val tip = app.repository.createTip(CreateTipApiRequest(9.0, order.id, order.groups.single().id))
            app.repository.payTipByCreditCard(tip.id, PayByCreditCardApiRequest(user.cards[0].id.toString()))
        }
        app.goTo(OrderSummaryScreen(order.id))
        app.waitUntil("the summary") { runCatching { app.find("Order ID -  #${order.id}") }.isSuccess }
        // Tips shows the 5.00 cart tip, and the 9.00 driver tip is expected in neither the Tips
        // line nor the total.
        assertEquals(listOf("Dhs 5.00", "Dhs 60.00"), listOf(views.tipsTextView, views.totalTextView).map { it.text.toString() })
    }
}
