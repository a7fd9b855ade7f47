package com.zalrozo.locale.feature.main.cart.product.quantity

import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.session
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.navigation.CartProductQuantityScreen
import com.zalrozo.locale.feature.cart.cartMain.addLine
import com.zalrozo.locale.feature.cart.cartMain.signInShopper
import com.zalrozo.locale.feature.main.cart.product.quantity.databinding.CartProductQuantityFragmentBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class CartProductQuantityTest {
    @get:Rule val app = App()

    /** The sheet shows the line's quantity; minus stops at the minimum, plus raises it, save puts it in the cart. */
    @Test fun quantityIsSaved() {
        app.signInShopper()
        val line = app.addLine(103, 1)
        // as the cart screen does before it offers the sheet: the app's cart holds the new line
        app.waitUntil("the line in the app's cart") {
            runBlocking { app.activity.applicationDeps().appRepository().getCartAndWallet() }.cart?.products?.any { it?.id == line.id } == true
        }
        app.goTo(CartProductQuantityScreen(line.id))
        val views = CartProductQuantityFragmentBinding.bind((app.top() as CartProductQuantityFragment).requireView())
        app.waitUntil("the line") { views.quantityTextView.text == "1x" && views.productNameTextView.text == "Garlic Bread" }
        views.minusQuantityTextView.performClick()
        app.idle(700)
        views.plusQuantityTextView.performClick()
        app.idle(700)
        views.plusQuantityTextView.performClick()
        assertEquals("3x", views.quantityTextView.text)
        views.saveButton.root.performClick()
        app.waitUntil("the new quantity") { line.quantity == 3 && app.top() !is CartProductQuantityFragment }
    }

    /** The sheet for a line that another device took out of the cart opens at the minimum quantity, without a crash. */
    @Test fun lineGoneFromTheCart() {
        app.signInShopper()
        val line = app.addLine(103, 2)
        val repository = app.activity.applicationDeps().appRepository()
        app.waitUntil("the line in the app's cart") {
            runBlocking { repository.getCartAndWallet() }.cart?.products?.any { it?.id == line.id } == true
        }
        synchronized(app.backend.state) { app.session().cart.lines.remove(line) }
        runBlocking { repository.getCartAndWallet() }
        app.goTo(CartProductQuantityScreen(line.id))
        val views = CartProductQuantityFragmentBinding.bind((app.top() as CartProductQuantityFragment).requireView())
        app.waitUntil("the sheet") { views.quantityTextView.text == "1x" }
    }
}
