package com.zalrozo.locale.features.menu.mySubscriptions

import android.view.View
import com.zalrozo.locale.session
import com.zalrozo.locale.lastToast
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.onNodeWithText
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import androidx.compose.ui.test.performClick
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.ActiveSubscriptionsScreen
import com.zalrozo.locale.core.navigation.AddMealsToSubscriptionReminderProductCustomizationScreen
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.ExpiredSubscriptionsScreen
import com.zalrozo.locale.core.navigation.SubscriptionConfirmationScreen
import com.zalrozo.locale.core.navigation.SubscriptionsScreen
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.feature.main.subscriptions.fragments.ActiveSubscriptionsFragment
import com.zalrozo.locale.feature.main.subscriptions.fragments.ExpiredSubscriptionsFragment
import com.zalrozo.locale.feature.main.menu.signInNewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.backend.State
import standin.backend.Subscription
import java.time.LocalDate

/**
 * A tall screen, so more rows are laid out without scrolling.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SubscriptionsTest {
    @get:Rule val app = App()

    /** A running keto plan (its first week still without meals) and one that ended weeks ago. */
    private fun plans(): Pair<Subscription, Subscription> {
        val user = app.signInNewUser()
        val state = app.backend.state
        // Each plan takes a fresh id for itself and another for its order, and is put in the state
        // under its own id so the backend lists it for the user.
        fun plan(name: String, start: LocalDate) = Subscription(state.newId(), user.id, state.newId(), name, 112, 212, 305, start, 4)
            .also { state.subscriptions[it.id] = it }
        // The running plan starts tomorrow, so it has no meals yet and shows as a reminder; the
        // other began ten weeks ago and counts as ended.
        return plan("Keto month", LocalDate.now().plusDays(1)) to plan("Old keto month", LocalDate.now().minusWeeks(10))
    }

    /** Reminders, active and expired plans by tab; a reminder leads to adding meals; the deep link's note is saved. */
    @Test fun mySubscriptions() {
        val (running, ended) = plans()
        app.goTo(SubscriptionsScreen)
        app.waitUntil("the reminder") { "Keto month" in app.texts() }
        // The ended plan must not show among the reminders.
        assertFalse("Old keto month" in app.texts())
        app.compose.onNodeWithText("Add meals", ignoreCase = true).performClick()
        // The screen asked for carries menu item 112, the plan's order id and the plan's own id.
        assertEquals(AddMealsToSubscriptionReminderProductCustomizationScreen(112, running.orderId, running.id), app.asked.last())
        app.compose.onNodeWithText("Expired", ignoreCase = true).performClick()
        app.waitUntil("the ended plan") { "Old keto month" in app.texts() && "Keto month" !in app.texts() }

        // A deep link for the ended plan; each "+" in the query stands for a space, as the
        // expected note shows.
        app.open(app.link("/subscriptions/${ended.id}?note=Leave+the+bag+at+the+door"))
        // Waits on the Subscription object itself, which the backend changes when the note is
        // saved.
        app.waitUntil("the note") { ended.note == "Leave the bag at the door" }
        app.waitUntil("the notice") { lastToast() == "Your note was saved." }
    }

    /** The older screens open on their tab; the running plan is listed as active, the ended one as expired. */
    @Test fun activeAndExpiredScreens() {
        plans()
        // Every view under v, itself first, visible or not, so pages the pager keeps off screen
        // are included.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
        fun pager() = views(app.top()!!.requireView()).filterIsInstance<ViewPager>().single()
        // Texts of the one child fragment of the given type; single() fails if there is none or
        // more than one.
        fun page(type: Class<*>) = views(app.top()!!.childFragmentManager.fragments.single { type.isInstance(it) }.requireView())
            .filterIsInstance<TextView>().map { it.text.toString() }
        app.goTo(ExpiredSubscriptionsScreen)
        // The expired screen opens the pager on index 2; the active one, checked below, on index
        // 1.
        assertEquals(2, pager().currentItem)
        app.waitUntil("the plans") { "Old keto month" in page(ExpiredSubscriptionsFragment::class.java) && "Keto month" in page(ActiveSubscriptionsFragment::class.java) }
        assertFalse("Keto month" in page(ExpiredSubscriptionsFragment::class.java) || "Old keto month" in page(ActiveSubscriptionsFragment::class.java))
        app.goTo(ActiveSubscriptionsScreen)
        assertEquals(1, pager().currentItem)
    }

    /** The meal plan's chosen meals listed by day (the day in the category's name), then in the cart and the app on to the cart. */
    @Test fun confirmationAddsToCart() {
        app.signInNewUser()
        val meals = listOf(MenuItemApiRequest.Ingredient(264, "full", 1), MenuItemApiRequest.Ingredient(265, "full", 1))
        val day = LocalDate.now(State.zone).plusDays(1) // the plan is delivered from tomorrow
        // The slot runs from noon to one o'clock of that day in the backend's zone, stamped as the
        // backend writes times.
        val slot = MenuItemApiRequest.TimeSlot(null, State.stamp(day.atTime(12, 0).atZone(State.zone)), State.stamp(day.atTime(13, 0).atZone(State.zone)))
        app.goTo(SubscriptionConfirmationScreen(112, MenuItemApiRequest(menuItemId = 112, sizeId = 305, ingredients = meals, timeSlot = slot)))
        app.waitUntil("the meals by day") { listOf("Monday", "Lunch: Keto Chicken", "Lunch: Keto Beef").all { it in app.texts() } }
        app.click("Add to cart")
        // The session's cart is taken before the wait; the checks after it read that same object.
        val cart = app.session().cart
        app.waitUntil("the cart") { app.asked.last() == CartMainScreen }
        // The cart holds exactly one line, and its ingredients are the two chosen meals in order.
        assertEquals(listOf(264, 265), cart.lines.single().ingredients.map { it.id })
        assertTrue(cart.lines.single().sizeId == 305)
    }
}
