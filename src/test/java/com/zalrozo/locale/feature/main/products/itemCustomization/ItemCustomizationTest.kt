package com.zalrozo.locale.feature.main.products.itemCustomization

import android.widget.NumberPicker
import com.zalrozo.locale.session
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.application.LocaleApplication
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationScreen
import com.zalrozo.locale.core.navigation.SelectAddressOnMapScreen
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.feature.main.menu.signInNewUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ItemCustomizationTest {
    @get:Rule val app = App()

    private val context get() = ApplicationProvider.getApplicationContext<LocaleApplication>()
    private val cart get() = app.session().cart

    private fun waitFor(text: String) = app.waitUntil("\"$text\"") { text in app.texts() }

    private fun tap(text: String) = app.compose.onNodeWithText(text).performScrollTo().performClick()

    private fun submit(label: String) {
        waitFor(label)
        app.compose.onNodeWithText(label).performClick()
        app.waitUntil("the cart") { app.asked.last() == CartMainScreen }
    }

    /** Size, topping and notes picked, the price recalculated by the server, the line added to the cart. */
    @Test fun customizeAndAddToCart() {
        app.goTo(ProductCustomizationScreen(101))
        waitFor("ADD TO CART (40.00)")
        tap("Large")
        waitFor("ADD TO CART (50.00)") // each pick is priced by the server before the next
        tap("Olives")
        app.compose.onNode(hasSetTextAction()).performTextInput("No basil")
        submit("ADD TO CART (55.00)")
        val line = cart.lines.single()
        assertEquals(listOf(101, 303, 1, "No basil"), listOf(line.menuItemId, line.sizeId, line.quantity, line.notes))
        assertEquals(setOf(251, 254, 255), line.ingredients.map { it.id }.toSet())
    }

    /** The customized item saved under the name typed in the save dialog, then added to the cart. */
    @Test fun saveAsFavourite() {
        val user = app.backend.state.userByEmail("alice@example.com")!!
        app.signIn(user)
        val before = app.backend.state.savedItems.keys.toSet()
        app.goTo(ProductCustomizationScreen(101))
        waitFor("Save")
        tap("Large")
        // The dialog's name field takes its window's focus as it opens (Robolectric's windows are not in touch mode) and
        // Compose's self-advancing clock then never settles: the test moves it a frame at a time, the looper run between.
        app.compose.mainClock.autoAdvance = false
        app.compose.onNodeWithText("Save").performClick()
        frames()
        app.compose.onNode(hasSetTextAction() and hasAnySibling(hasText("Name"))).performTextInput("My pizza")
        frames()
        app.compose.onNodeWithText("SAVE AND ADD").performClick()
        frames()
        app.compose.mainClock.autoAdvance = true
        app.waitUntil("the cart") { app.asked.last() == CartMainScreen }
        val saved = app.backend.state.savedItems.values.single { it.menuItemId !in before }
        assertEquals(listOf(user.id, "My pizza", 101, 303), listOf(saved.userId, saved.name, saved.baseMenuItemId, saved.sizeId))
        assertEquals(303, cart.lines.single().sizeId)
    }

    private fun frames() = repeat(20) { app.compose.mainClock.advanceTimeByFrame(); app.idle() }

    /** A required choice left open keeps the final button away; chef's choice fills it, and its last pick stays. */
    @Test fun requiredChoiceAndChefsChoice() {
        app.goTo(ProductCustomizationScreen(111))
        waitFor("USE CHEF'S CHOICE")
        assertFalse(app.texts().any { it.startsWith("ADD TO CART") })
        tap("USE CHEF'S CHOICE")
        waitFor("ADD TO CART (38.00)")
        tap("Chicken")
        submit("ADD TO CART (38.00)")
        assertEquals(listOf(261), cart.lines.single().ingredients.map { it.id })
    }

    /** Editing a cart line starts from its size and ingredients and replaces that line (PUT). */
    @Test fun editCartLine() {
        val request = MenuItemApiRequest(id = 201, menuItemId = 101, sizeId = 302, ingredients = listOf(MenuItemApiRequest.Ingredient(251, "full", 1)))
        runBlocking { context.applicationDeps().appRepository().addMenuItemToCart(request) }
        val lineId = cart.lines.single().id
        app.goTo(ProductCustomizationScreen(101, lineId, isEditingCartItem = true))
        waitFor("UPDATE CART (40.00)")
        tap("Small")
        submit("UPDATE CART (30.00)")
        assertEquals(listOf(lineId to 301), cart.lines.map { it.id to it.sizeId })
    }

    /** Editing a cart line of a saved item starts from the notes typed for that line, not the saved item's. */
    @Test fun editCartLineKeepsItsNotes() {
        app.signInNewUser()
        val repository = context.applicationDeps().appRepository()
        val saved = runBlocking { repository.createCustomizedMenuItem(MenuItemApiRequest(menuItemId = 101, name = "Crispy pizza", notes = "Extra crispy")) }
        runBlocking { repository.addMenuItemToCart(MenuItemApiRequest(menuItemId = saved.menuItem.id, notes = "No onions")) }
        val lineId = cart.lines.single().id
        app.goTo(ProductCustomizationScreen(saved.menuItem.id, lineId, isEditingCartItem = true))
        waitFor("UPDATE CART (40.00)")
        assertEquals("No onions", app.compose.onNode(hasSetTextAction()).fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
        submit("UPDATE CART (40.00)")
        assertEquals("No onions", cart.lines.single().notes)
    }

    /** An item delivered in a slot: with a location the picked slot goes to the cart; without one the address warning asks for one. */
    @Test fun timeSlotNeedsAnAddress() {
        context.preferencesHelper.userLatitude = "25.08"
        context.preferencesHelper.userLongitude = "55.14"
        app.goTo(ProductCustomizationScreen(113))
        app.waitUntil("the slot picker") { "Select delivery time" in app.texts() && slotPicker() != null }
        assertFalse(app.texts().any { it.startsWith("ADD TO CART") })
        // The slot wheel turned one step, as a finished swipe leaves it (the picker's own step, which tells its listener).
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java).apply { isAccessible = true }.invoke(slotPicker(), 1, true)
        submit("ADD TO CART (35.00)")
        assertNotNull(cart.lines.single().timeSlot)

        context.preferencesHelper.userLatitude = null
        app.goTo(ProductCustomizationScreen(113))
        waitFor("Select an address in our delivery area to see the delivery times.")
        tap("Select an address in our delivery area to see the delivery times.")
        assertEquals(SelectAddressOnMapScreen, app.asked.last())
    }

    private fun slotPicker(): NumberPicker? {
        fun walk(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { walk(g.getChildAt(it)) } } ?: emptySequence())
        return walk(app.activity.window.decorView).filterIsInstance<NumberPicker>().filter { it.isShown }.lastOrNull()
    }
}
