/*
 * Puts a saved item for a newly signed-in user straight into the backend's state, opens the saved
 * items screen, and uses the row's three hidden actions in turn: add to cart, edit, then delete
 * after confirming. Each action is checked in the session's cart, in the screen asked for, or in
 * the saved item's deleted flag and the empty-list text.
 */
package com.zalrozo.locale.features.savedItems

import androidx.compose.ui.test.hasAnySibling
import com.zalrozo.locale.session
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.ProductCustomizationScreen
import com.zalrozo.locale.core.navigation.SavedItemsScreen
import com.zalrozo.locale.feature.main.menu.signInNewUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.backend.Ing
import standin.backend.SavedItem

@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SavedItemsTest {
    @get:Rule val app = App()

    /** A saved item is listed; its row's actions put it in the cart, open it for editing and delete it after the confirmation. */
    @Test fun addToCartEditDelete() {
        val user = app.signInNewUser()
        val state = app.backend.state
        val saved = SavedItem(state.newId(), state.newId(), user.id, 101, "My pizza", 302, listOf(Ing(252, "full", 1, false)), null)
        // Saved items are keyed here by menu item id, not by the saved item's own id.
        state.savedItems[saved.menuItemId] = saved
        app.goTo(SavedItemsScreen)
        app.waitUntil("the saved item") { "My pizza" in app.texts() }
        // The row's hidden actions (cart, edit, delete), then the toggle that shows them.
        val actions = app.compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("My pizza")))
        fun tap(action: Int) {
            // The fourth clickable node is the toggle; it is tapped before every action so the
            // actions show, and Compose settles before one of them is tapped.
            actions[3].performClick()
            app.compose.waitForIdle()
            actions[action].performClick()
            app.idle()
        }
        tap(0)
        val cart = app.session().cart
        // The line must carry the saved item's menu item and its one ingredient, 252.
        app.waitUntil("the cart line") { cart.lines.any { it.menuItemId == saved.menuItemId && it.ingredients.single().id == 252 } }

        tap(1)
        assertEquals(ProductCustomizationScreen(saved.menuItemId, isEditingSavedItem = true), app.asked.last())
        // Pops the customization screen to get back to the list before the next action.
        app.activity.supportFragmentManager.popBackStack()
        app.idle()

        tap(2)
        app.compose.onNodeWithText("Delete", ignoreCase = true).performClick()
        // The backend marks the item deleted instead of removing it, so the wait reads its flag.
        app.waitUntil("the deletion") { saved.deleted }
        app.waitUntil("the empty list") { "You have no saved items yet." in app.texts() }
    }
}
