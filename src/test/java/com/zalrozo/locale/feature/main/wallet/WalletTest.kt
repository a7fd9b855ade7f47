/*
 * Drives the wallet screens end to end through the App rule. Each test signs in a member,
 * navigates with goTo, and polls the shown texts with waitUntil before it taps anything, because
 * the screens load asynchronously. It then checks which screens the app requested through
 * app.asked. The ids passed at sign-in decide which coupons show. Edits to the returned user reach
 * the screen only once the wallet is reloaded.
 */
package com.zalrozo.locale.feature.main.wallet

import android.widget.EditText
import com.zalrozo.locale.lastToast
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.AffiliatesScreen
import com.zalrozo.locale.core.navigation.CouponDetailsScreen
import com.zalrozo.locale.core.navigation.WalletAddCouponCodeMainScreen
import com.zalrozo.locale.core.navigation.WalletLunchClubMainScreen
import com.zalrozo.locale.core.navigation.WalletMainScreen
import com.zalrozo.locale.core.repository.UpdateWalletEvent
import com.zalrozo.locale.feature.main.MainFragment
import com.zalrozo.locale.feature.main.databinding.MainFragmentBinding
import com.zalrozo.locale.feature.main.home.HomeFragment
import me.kosert.flowbus.GlobalBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class WalletTest {
    @get:Rule val app = App()

    /** The Wallet tab: its three tabs and the user's coupons; a coupon opens its details. */
    @Test fun walletShowsCoupons() {
        // The two ids become the member's coupons. The later check, that tapping "10% off"
        // requests CouponDetailsScreen(701), ties that text to the first id.
        app.signInMember(701, 702)
        app.goTo(WalletMainScreen)
        app.waitUntil("the coupons") { "10% off" in app.viewTexts() && "AED 5 off" in app.viewTexts() }
        assertTrue(listOf("Coupons (2)", "Join Lunch Club", "Add Coupon").all { it in app.viewTexts() })
        app.click("10% off")
        app.waitUntil("the details") { CouponDetailsScreen(701) in app.asked }
    }

    /** The wallet comes back with its coupons after Home and the Wallet tab again, and after a rotation. */
    @Test fun walletComesBack() {
        app.signInMember(701, 702)
        app.goTo(WalletMainScreen)
        app.waitUntil("the coupons") { "10% off" in app.viewTexts() }
        // Held before the back press so that the Home check and the Wallet tab tap below both act
        // on this same MainFragment's children and view.
        val main = app.top() as MainFragment
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("Home") { main.childFragmentManager.fragments.lastOrNull() is HomeFragment }
        MainFragmentBinding.bind(main.requireView()).walletLayout.performClick()
        app.waitUntil("the coupons again") { "10% off" in app.viewTexts() }
        // Recreating the activity stands for a rotation. Both coupons must load again into the new
        // views.
        app.recreate()
        app.waitUntil("the coupons after the rotation") { "10% off" in app.viewTexts() && "AED 5 off" in app.viewTexts() }
    }

    /** An empty and a wrong code refused with the server's word; a good one shown and kept, then its details. */
    @Test fun redeemCode() {
        val user = app.signInMember()
        app.goTo(WalletAddCouponCodeMainScreen)
        app.waitUntil("the code field") { "Redeem" in app.viewTexts() }
        // Each call replaces the field's text rather than appending to it, so the three attempts
        // below don't add up. It waits 600 ms between typing and tapping Redeem.
        val code = { text: String ->
            app.activity.findViewById<EditText>(R.id.redeemCouponCodeEditText).setText(text)
            app.idle(600)
            app.click("Redeem")
        }
        code("")
        // Refusals are checked as exact toast texts, so any change in the server's wording breaks
        // these waits.
        app.waitUntil("the empty code refused") { lastToast() == "code: can't be blank." }
        code("NOPE")
        app.waitUntil("the wrong code refused") { lastToast() == "code: is invalid." }
        code("fiveoff")
        app.waitUntil("the coupon") { "AED 5 off" in app.viewTexts() }
        // The two refused codes leave the wallet untouched, so after the good code it holds only
        // 702.
        assertEquals(listOf(702), user.wallet)
        app.click("Use now")
        app.waitUntil("the details") { CouponDetailsScreen(702) in app.asked }
    }

    /** A lunch-club member's tab holds the club's coupons; once out of the club, the tab offers to join. */
    @Test fun lunchClubTab() {
        // Adding 901 to affiliateIds before the screen opens makes the tab load as a club
        // member's, showing one club coupon.
        val user = app.signInMember(705).apply { affiliateIds += 901 }
        app.goTo(WalletLunchClubMainScreen)
        app.waitUntil("the club's coupon") { "Lunch Club (1)" in app.viewTexts() && "Lunch club 20%" in app.viewTexts() }

        user.affiliateIds.clear()
        user.wallet.clear()
        // Clearing the user's lists changes nothing on screen by itself. Posting the event is what
        // makes the tab reload in place, without navigating away.
        GlobalBus.post(UpdateWalletEvent())
        app.waitUntil("the offer to join") { "Join Lunch Club" in app.viewTexts() && "Join now" in app.viewTexts() }
        app.click("Join now")
        app.waitUntil("the companies") { AffiliatesScreen in app.asked }
    }
}
