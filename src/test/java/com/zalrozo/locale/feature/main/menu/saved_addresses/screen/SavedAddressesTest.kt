package com.zalrozo.locale.feature.main.menu.saved_addresses.screen

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import android.view.View
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.EditExistingAddressScreen
import com.zalrozo.locale.core.navigation.SavedAddressesScreen
import com.zalrozo.locale.feature.main.cart.order_address.Spot
import com.zalrozo.locale.feature.main.cart.order_address.signInWithAddresses
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class SavedAddressesTest {
    @get:Rule val app = App()

    /** The swipe actions composed before the row named [name] (last, as the main screen may show it too). */
    private fun actionsOf(name: String): List<SemanticsNodeInteraction> {
        // The nodes are kept in tree order, so the actions come before their row's text.
        val nodes = app.compose.onAllNodes(hasClickAction() or hasText(name))
        // This is the index of the last node whose Text holds exactly the name. If none does it is
        // -1, and the range below is empty.
        val row = nodes.fetchSemanticsNodes().indexOfLast { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == name } }
        // For a row at index 7 this returns nodes 4, 5 and 6. Nearer the start it returns fewer.
        return (0 until row).map { nodes[it] }.takeLast(3)
    }

    /**
     * The OnClick semantics action is run directly, then 600 ms of idling lets the request and
     * animations finish.
     */
    private fun SemanticsNodeInteraction.tap() { performSemanticsAction(SemanticsActions.OnClick); app.idle(600) }

    /** The user's addresses; one set as default, one deleted after the confirmation, one opened to edit. */
    @Test fun savedAddressesAreManaged() {
        val user = app.signInWithAddresses(Spot.Marina, Spot.Downtown)
        val (marina, downtown) = user.addresses.toList()
        app.goTo(SavedAddressesScreen)
        app.waitUntil("the addresses") { app.texts().containsAll(listOf("Marina", "Downtown")) }

        // On a non-default row, action 0 makes it the default, and the other address must lose the
        // flag.
        actionsOf("Marina")[0].tap()
        app.waitUntil("the default address") { marina.fields["default"] == true && downtown.fields["default"] == false }

        actionsOf("Downtown")[2].tap()
        // The delete action opens a view dialog, and its saveButton confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(com.zalrozo.locale.core.ui.base.R.id.saveButton).performClick()
        // The main screen behind still names the cart's (deleted) address once.
        app.waitUntil("the address deleted") { user.addresses == listOf(marina) && app.texts().count { it == "Downtown" } == 1 }

        // The new default row has only two actions, so index 1 is edit.
        actionsOf("Marina")[1].tap() // the default row has no favourite action: edit, delete
        assertEquals(EditExistingAddressScreen(marina.id), app.asked.last())
    }

    /** A lunch-club member picks one of the clubs' offices as the lunch-club address. */
    @Test fun lunchClubOfficeIsChosen() {
        val user = app.signInWithAddresses(Spot.Marina)
        // Affiliate ids make the user a lunch-club member, so the clubs' offices are offered.
        user.affiliateIds += listOf(901, 902)
        app.goTo(SavedAddressesScreen)
        app.waitUntil("the addresses") { "Marina" in app.texts() }
        app.compose.onNodeWithText("Lunch club", ignoreCase = true).performClick()
        app.waitUntil("the offices") { app.texts().containsAll(listOf("Acme Marina Office", "Globex Downtown Office")) }
        // "Change address" lies past the visible items, so the index-scrollable list is scrolled
        // to it first.
        app.compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Change address", ignoreCase = true))
        app.compose.onNodeWithText("Change address", ignoreCase = true).performClick()
        // The idle lets the office sheet open before an office is looked up.
        app.idle(500)
        app.compose.onNode(hasText("Globex Downtown Office") and hasClickAction()).performClick()
        // The choice is confirmed by the office id stored on the backend user.
        app.waitUntil("the chosen office") { user.selectedAffiliateAddressId == 912 }
    }
}
