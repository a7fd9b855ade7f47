package com.zalrozo.locale.feature.main.menu.orders

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.OrdersScreen
import com.zalrozo.locale.feature.cart.cartMain.tap
import com.zalrozo.locale.feature.order.placeOrder
import com.zalrozo.locale.feature.order.signInDiner
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class OrdersTest {
    @get:Rule val app = App()

    /** J40: five orders a page, newest first, the next page on "Show more". */
    @Test fun ordersPageByPage() {
        val user = app.signInDiner()
        val orders = (1..6).map { app.placeOrder(user) }
        app.goTo(OrdersScreen)
        app.waitUntil("the first page") { "Order #${orders[5].id}" in app.texts() }
        val list = app.compose.onAllNodes(hasScrollToNodeAction()).onLast()
        list.performScrollToNode(hasText("Order #${orders[1].id}"))
        assertFalse(runCatching { list.performScrollToNode(hasText("Order #${orders[0].id}")) }.isSuccess)
        app.tap("Show more")
        app.waitUntil("the second page") { runCatching { list.performScrollToNode(hasText("Order #${orders[0].id}")) }.isSuccess }
    }
}
