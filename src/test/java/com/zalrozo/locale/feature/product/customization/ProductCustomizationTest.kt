package com.zalrozo.locale.feature.product.customization

import android.view.View
import com.zalrozo.locale.session
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.application.LocaleApplication
import com.zalrozo.locale.core.navigation.AddMealsToSubscriptionReminderProductCustomizationScreen
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationFromCouponWithMandatoryChoiceScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationFromSuggestedProductsScreen
import com.zalrozo.locale.core.navigation.Screen
import com.zalrozo.locale.core.navigation.SubscriptionsScreen
import com.zalrozo.locale.core.remote.auth.models.IdentityLoginApiRequest
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.backend.Order
import standin.backend.Subscription

@RunWith(AppRunner::class)
class ProductCustomizationTest {
    @get:Rule val app = App()

    private val context get() = ApplicationProvider.getApplicationContext<LocaleApplication>()
    private val cart get() = app.session().cart

    /** Taps the top screen's button whose text starts with [label] (the screens beneath have one too). */
    private fun addAndWaitFor(label: String, next: Screen) {
        fun buttons(v: View): List<TextView> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } }
            ?: listOfNotNull((v as? TextView)?.takeIf { it.isShown && it.text.startsWith(label) })
        app.waitUntil("\"$label\" " + app.texts()) { buttons(app.top()!!.requireView()).isNotEmpty() }
        generateSequence<View>(buttons(app.top()!!.requireView()).first()) { it.parent as? View }.first { it.isClickable }.performClick()
        app.waitUntil("$next") { app.asked.last() == next }
    }

    /** A coupon with a mandatory choice: the choice is required before adding, then the line goes to the cart. */
    @Test fun couponWithMandatoryChoice() {
        app.goTo(ProductCustomizationFromCouponWithMandatoryChoiceScreen(111, 901, "Bowl deal", ""))
        app.waitUntil("the choices") { "Tofu" in app.texts() }
        assertFalse(app.texts().any { it.startsWith("Add to cart") })
        app.click("Tofu")
        addAndWaitFor("Add to cart (38.00 Dhs)", CartMainScreen)
        assertEquals(listOf(262), cart.lines.single().ingredients.map { it.id })
    }

    /** A suggested product (a coupon's), once added, goes to the cart (the coupon box's launch: CouponDetailsTest). */
    @Test fun suggestedProductGoesToCart() {
        app.goTo(ProductCustomizationFromSuggestedProductsScreen(103, "Box", "", 304))
        addAndWaitFor("Add to cart", CartMainScreen)
        assertEquals(listOf(103), cart.lines.map { it.menuItemId }.distinct())
    }

    /** Alice's meal plan and its order, seeded; its reminder's meals are shown. */
    private fun openPlanMeals(): Order {
        runBlocking { context.applicationDeps().appRepository().loginWithIdentity(IdentityLoginApiRequest("alice@example.com", "Secret123!"), null) }
        val state = app.backend.state
        val order = Order(state.newId(), state.users.values.single { it.email == "alice@example.com" }.id, "delivery", null, 11, null, null, mutableListOf(), mutableListOf(), emptyList(),
            mutableListOf(), 400.0, 0.0, 0.0, 400.0, 0.0, listOf("card"), "")
        val plan = Subscription(state.newId(), order.userId, order.id, "Keto Plan", 112, 212, 305, LocalDate.now().plusDays(1), 4)
        synchronized(state) { state.orders[order.id] = order; state.subscriptions[plan.id] = plan }
        app.goTo(AddMealsToSubscriptionReminderProductCustomizationScreen(112, order.id, plan.id))
        app.waitUntil("the meals") { "Keto Beef" in app.texts() }
        return order
    }

    /** A meal plan's reminder: the chosen meal is added to the plan's order (PUT /v2/orders/{id}), then the subscriptions. */
    @Test fun mealsAddedToSubscriptionOrder() {
        val order = openPlanMeals()
        app.click("Keto Beef")
        addAndWaitFor("Send My Choices", SubscriptionsScreen)
        assertEquals(listOf(265), order.menuLines.single().ingredients.map { it.id })
    }

    /** A meal plan's meals at their maximum (2): a picked meal can still be taken out again. */
    @Test fun mealTakenOutAtMaximum() {
        val order = openPlanMeals()
        app.click("Keto Chicken")
        app.click("Keto Beef")
        app.idle(1000) // a tap on the same meal within 600 ms counts as the same tap
        app.click("Keto Chicken")
        addAndWaitFor("Send My Choices", SubscriptionsScreen)
        assertEquals(listOf(265), order.menuLines.single().ingredients.map { it.id })
    }
}
