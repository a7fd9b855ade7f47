package com.zalrozo.locale.feature.main.menu.credit_cards

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.checkout.android_sdk.CheckoutStandIn
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.CreditCardsScreen
import com.zalrozo.locale.feature.cart.cartMain.signInShopper
import com.zalrozo.locale.feature.cart.cartMain.tap
import com.zalrozo.locale.feature.creditCardScan.CreditCardScanActivity
import com.zalrozo.locale.feature.creditCardScan.model.ScanResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class CreditCardsTest {
    @get:Rule val app = App()

    @After fun tokensOff() = CheckoutStandIn.setIssuesTokensInTests(false)

    /** Signs a shopper in, opens the saved cards and types a card into the form that manual entry opens after the scanner. */
    private fun typeNewCard(number: String, expiry: String): standin.backend.User {
        val user = app.signInShopper()
        app.goTo(CreditCardsScreen)
        app.waitUntil("the saved card") { "Ending in 4242" in app.texts() }

        app.tap("ADD A NEW CARD")
        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(CreditCardScanActivity::class.java.name, started.intent.component?.className)
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(CreditCardScanActivity.ScanResultKey, ScanResult.ManuallyInputIntent))
        app.waitUntil("the card form") { "SAVE CARD" in app.texts() }
        val fields = app.compose.onAllNodes(hasSetTextAction())
        fields[1].performTextInput(number)
        fields[2].performTextInput(expiry)
        fields[3].performTextInput("123")
        return user
    }

    /** The saved cards; one typed in after the scanner is tokenised (refused until the test lets it), saved, then deleted. */
    @Test fun savedCardsAddAndDelete() {
        val user = typeNewCard("4000056655665556", "1230")

        val toasts = ShadowToast.shownToastCount()
        app.compose.onNodeWithText("SAVE CARD").performClick()
        app.waitUntil("the refusal") { app.compose.waitForIdle(); ShadowToast.shownToastCount() > toasts }
        assertEquals(listOf("4242"), user.cards.map { it.lastFour })

        CheckoutStandIn.setIssuesTokensInTests(true)
        app.compose.onNodeWithText("SAVE CARD").performClick()
        app.waitUntil("the new card") { "Ending in 5556" in app.texts() }
        assertEquals(listOf("4242", "5556"), user.cards.map { it.lastFour })

        // The list's rows are siblings: the first clickable one is the first card's trash.
        app.compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ending in 4242")), useUnmergedTree = true)[0].performClick()
        app.waitUntil("the card to go") { "Ending in 4242" !in app.texts() }
        assertEquals(listOf("5556"), user.cards.map { it.lastFour })
    }

    /** A card typed in as 08/29 is saved with its own expiry and scheme, which travel in its token. */
    @Test fun savedCardKeepsItsExpiryAndScheme() {
        val user = typeNewCard("5555555555554444", "0829")

        CheckoutStandIn.setIssuesTokensInTests(true)
        app.compose.onNodeWithText("SAVE CARD").performClick()
        app.waitUntil("the new card") { "Ending in 4444" in app.texts() }
        assertTrue(app.texts().toString(), "Expires 08/2029" in app.texts())
        assertEquals("Mastercard", user.cards.last().method)
    }
}
