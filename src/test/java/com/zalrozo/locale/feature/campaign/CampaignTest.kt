/*
 * Opens a campaign deep link built from a slug and token, once as a signed-in member and once as a
 * guest. The member's claim is checked in the backend: 704 added to the user's wallet and the user
 * recorded under campaign 801's redemptions. A second opening of the link then goes home with a
 * toast. The guest's claim must show the login sheet and pass the slug and token on to the sign-in
 * screen.
 */
package com.zalrozo.locale.feature.campaign

import com.zalrozo.locale.App
import com.zalrozo.locale.lastToast
import com.zalrozo.locale.AppRunner
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalrozo.locale.core.navigation.AuthScreenFromCampaignInLoggedOutState
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.WalletMainScreen
import com.zalrozo.locale.feature.main.wallet.signInMember
import com.zalrozo.locale.feature.main.wallet.viewTexts
import com.zalrozo.locale.features.auth.login.await
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class CampaignTest {
    @get:Rule val app = App()

    /**
     * The path holds the slug "bowl-lovers" and the token "bowl-2024", which the guest test
     * expects to find split out again.
     */
    private val link = "/campaigns/bowl-lovers?token=bowl-2024"

    /** A signed-in user claims the campaign from its link: its coupon in the wallet, then the wallet; the used link then leads home. */
    @Test fun memberClaimsCampaign() {
        val user = app.signInMember()
        app.open(app.link(link))
        app.waitUntil("the campaign") { "Bowl lovers" in app.viewTexts() && "Claim coupon" in app.viewTexts() }
        app.click("Claim coupon")
        // asked is searched with in rather than last(), so the wallet counts even if another
        // screen was asked for after it.
        app.waitUntil("the wallet") { WalletMainScreen in app.asked }
        assertEquals(listOf(704), user.wallet)
        assertEquals(setOf(user.id), app.backend.state.campaignRedemptions[801])

        app.open(app.link(link))
        // Opening the used link must lead home and show the already-redeemed toast.
        app.waitUntil("home") { app.asked.last() == MainScreen }
        assertEquals("This coupon has already been redeemed.", lastToast())
    }

    /** A guest's claim offers the login sheet; its e-mail option asks for the sign-in screen with the campaign. */
    @Test fun guestIsOfferedLogin() {
        app.open(app.link(link))
        app.waitUntil("the campaign") { "Claim coupon" in app.viewTexts() }
        app.click("Claim coupon")
        val email = "Continue with e-mail"
        // The sheet text is matched ignoring case. Nodes are fetched rather than asserted, so the
        // wait doesn't throw while the sheet is still missing.
        app.await("the login sheet") { app.compose.onAllNodesWithText(email, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNodeWithText(email, ignoreCase = true).performClick()
        // The cast fails if the last screen asked for is any other screen.
        val auth = app.asked.last() as AuthScreenFromCampaignInLoggedOutState
        assertEquals("bowl-lovers" to "bowl-2024", auth.campaignSlugOrId to auth.campaignToken)
    }
}
