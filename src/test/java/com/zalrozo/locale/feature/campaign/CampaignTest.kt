package com.zalrozo.locale.feature.campaign

import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.WalletMainScreen
import com.zalrozo.locale.feature.main.wallet.lastToast
import com.zalrozo.locale.feature.main.wallet.signInMember
import com.zalrozo.locale.feature.main.wallet.viewTexts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class CampaignTest {
    @get:Rule val app = App()

    private val link = "/campaigns/bowl-lovers?token=bowl-2024"

    /** J47: a signed-in user claims the campaign from its link: its coupon in the wallet, then the wallet; the used link then leads home. */
    @Test fun memberClaimsCampaign() {
        val user = app.signInMember()
        app.open(app.link(link))
        app.waitUntil("the campaign") { "Bowl lovers" in app.viewTexts() && "Claim coupon" in app.viewTexts() }
        app.click("Claim coupon")
        app.waitUntil("the wallet") { WalletMainScreen in app.asked }
        assertEquals(listOf(704), user.wallet)
        assertEquals(setOf(user.id), app.backend.state.campaignRedemptions[801])

        app.open(app.link(link))
        app.waitUntil("home") { app.asked.last() == MainScreen }
        assertEquals("This coupon has already been redeemed.", lastToast())
    }
}
