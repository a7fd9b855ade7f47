package com.zalrozo.locale.feature.main.menu.orders

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.AddToCalendarScreen
import com.zalrozo.locale.core.navigation.OrderReviewScreen
import com.zalrozo.locale.core.navigation.OrderTippingScreen
import com.zalrozo.locale.core.navigation.OrdersScreen
import com.zalrozo.locale.feature.main.menu.orders.screen.OrdersFragment
import com.zalrozo.locale.core.navigation.Screen
import com.zalrozo.locale.feature.add_to_calendar.AddToCalendarFragment
import com.zalrozo.locale.feature.order.tipping.OrderTippingFragment
import com.zalrozo.locale.feature.cart.cartMain.tap
import com.zalrozo.locale.feature.order.placeOrder
import com.zalrozo.locale.feature.order.signInDiner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class OrdersTest {
    @get:Rule val app = App()

    /** Five orders a page, newest first, the next page on "Show more". */
    @Test fun ordersPageByPage() {
        val user = app.signInDiner()
        // Six orders fill the first page of five and push the oldest, orders[0], onto the second.
        val orders = (1..6).map { app.placeOrder(user) }
        app.goTo(OrdersScreen)
        // The list is newest first, so orders[5] is the first to appear.
        app.waitUntil("the first page") { "Order #${orders[5].id}" in app.texts() }
        // The last scrollable node in the tree is taken to be the orders list.
        val list = app.compose.onAllNodes(hasScrollToNodeAction()).onLast()
        list.performScrollToNode(hasText("Order #${orders[1].id}"))
        // Before "Show more", scrolling to the oldest order must throw because no child matches.
        // runCatching turns that into a failed result.
        assertFalse(runCatching { list.performScrollToNode(hasText("Order #${orders[0].id}")) }.isSuccess)
        app.tap("Show more")
        // The scroll is retried until the second page has loaded the oldest order.
        app.waitUntil("the second page") { runCatching { list.performScrollToNode(hasText("Order #${orders[0].id}")) }.isSuccess }
    }

    /** The delivery cards: tip opens the tipping screen, rate only once delivered the review, add to calendar its sheet, each for that delivery. */
    @Test fun deliveryCards() {
        val order = app.placeOrder(app.signInDiner())
        val group = order.groups.single()
        fun expand() { // the order's deliveries, then the delivery's cards
            app.goTo(OrdersScreen)
            app.waitUntil("the order") { "Order #${order.id}" in app.texts() }
            // The chevron glyph nodes inside this order's card are searched in the unmerged tree
            // (the true argument).
            val chevrons = app.compose.onAllNodes(hasText("\uf078") and hasAnyAncestor(hasAnyDescendant(hasText("Order #${order.id}"))), true)
            chevrons[0].performClick()
            // Opening the order adds a second chevron, for its single delivery, which opens that
            // delivery's cards.
            app.waitUntil("the delivery") { chevrons.fetchSemanticsNodes().size == 2 }
            chevrons[1].performClick()
            app.waitUntil("the cards") { "Add to calendar" in app.texts() }
        }
        fun opens(card: String, screen: Screen, top: Class<*>) {
            app.tap(card)
            app.waitUntil(card) { top.isInstance(app.top()) }
            assertEquals(screen, app.asked.last())
            // Back pops the card's screen, and the wait confirms the list is on top again.
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitUntil("the list") { app.top() is OrdersFragment }
        }
        expand()
        // Before the order is complete, the rate card has no click action.
        app.compose.onNodeWithText("Rate the driver").assertHasNoClickAction()
        opens("Tip the driver", OrderTippingScreen(order.id, group.id), OrderTippingFragment::class.java)
        // A second back closes the list itself, so the next expand() opens it afresh and loads the
        // completed order.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the list closed") { app.top() !is OrdersFragment }
        // The order is completed inside the backend state's lock, the same lock the tests take
        // when reading that state.
        synchronized(app.backend.state) { order.complete() }
        expand()
        opens("Rate the driver", OrderReviewScreen(order.id, group.id), OrderTippingFragment::class.java)
        opens("Add to calendar", AddToCalendarScreen(order.id, group.id), AddToCalendarFragment::class.java)
    }
}
