/*
 * Tests the lunch-club flow: the company list and its search, the connect form, the log-in or
 * sign-up prompt for a guest, and the token link that verifies membership. Each test asks for a
 * screen, then waits on the top fragment or on app.asked, the screens the app asked for, and
 * checks views found by id in the top fragment or what reached the backend's state: affiliate
 * requests, the user's affiliate ids and wallet. The R classes are aliased because the list,
 * connect and verification screens each have their own.
 */
package com.zalrozo.locale.feature.lunch_club

import android.view.View
import com.zalrozo.locale.lastToast
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.AffiliatesScreen
import com.zalrozo.locale.core.navigation.AuthScreenFromAffiliateInLoggedOutState
import com.zalrozo.locale.core.navigation.LunchClubAuthScreen
import com.zalrozo.locale.core.navigation.LunchClubConnectScreen
import com.zalrozo.locale.core.navigation.LunchClubVerificationScreen
import com.zalrozo.locale.core.navigation.WalletLunchClubMainScreen
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.feature.lunch_club.connect.LunchClubAuthFragment
import com.zalrozo.locale.feature.lunch_club.verification.LunchClubVerificationFragment
import com.zalrozo.locale.feature.lunch_club.list.AffiliateItem
import com.zalrozo.locale.feature.main.wallet.signInMember
import com.zalrozo.locale.feature.main.wallet.viewTexts
import com.zalrozo.locale.appdeps.applicationDeps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.backend.AffiliateRequest
import com.zalrozo.locale.feature.lunch_club.R as ListR
import com.zalrozo.locale.feature.lunch_club.connect.R as ConnectR
import com.zalrozo.locale.feature.lunch_club.verification.R as VerificationR

@RunWith(AppRunner::class)
class LunchClubTest {
    @get:Rule val app = App()

    /**
     * The caller's type argument sets the cast of the view looked up in the top fragment.
     */
    private fun <T : View> view(id: Int): T = app.top()!!.requireView().findViewById(id)

    /**
     * Ids are read from the adapter rather than the drawn rows, so items off screen still count;
     * each item is cast to AffiliateItem, and any other item type would throw.
     */
    private fun affiliateIds(): List<Int> {
        val adapter = view<RecyclerView>(ListR.id.recyclerView).adapter as PowerAdapter
        return (0 until adapter.itemCount).map { (adapter.getItemByIndex(it) as AffiliateItem).itemId }
    }

    /** The companies, a search, then the chosen company's connect screen. */
    @Test fun findYourCompany() {
        app.goTo(AffiliatesScreen)
        // The full list is 901 then 902; "glob" leaves only 902.
        app.waitUntil("the companies") { app.top() is AffiliatesFragment && affiliateIds() == listOf(901, 902) }
        view<EditText>(ListR.id.searchEditText).setText("glob")
        app.waitUntil("the search") { affiliateIds() == listOf(902) }
        // After the search row 0 holds 902; findViewHolderForAdapterPosition only finds a laid-out
        // row, which is why the search is awaited first.
        view<RecyclerView>(ListR.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.waitUntil("the connect screen") { LunchClubConnectScreen(902) in app.asked }
    }

    /** The company's domain and office, a work e-mail of another domain refused, then the request sent. */
    @Test fun connectWithWorkEmail() {
        val user = app.signInMember()
        app.goTo(LunchClubConnectScreen(901))
        app.waitUntil("the company") { "Acme Corp" in app.viewTexts() }
        assertEquals("acme.example", view<EditText>(ConnectR.id.domainEditText).text.toString())
        assertEquals("Acme Marina Office", view<EditText>(ConnectR.id.officeLocationEditText).text.toString())

        view<EditText>(ConnectR.id.corporateEmailEditText).setText("ada@globex.example")
        app.click("Send")
        assertEquals("This email address doesn't match the selected company domain.", lastToast())

        view<EditText>(ConnectR.id.corporateEmailEditText).setText("ada@acme.example")
        // The second click waits 600 ms after the first, the gap the contact test also leaves
        // between two taps of one button.
        app.idle(600)
        app.click("Send")
        // The verification screen is asked for with an empty token; the token reaches it later, in
        // the link that verifyMembership opens.
        app.waitUntil("the verification screen") { LunchClubVerificationScreen(901, "") in app.asked }
        val request = app.backend.state.affiliateRequests.last()
        // The request carries the signed-in user, company 901, address id 911 and the accepted
        // e-mail.
        assertEquals(listOf(user.id, 901, 911, "ada@acme.example"), listOf(request.userId, request.affiliateId, request.addressId, request.email))
    }

    /** A guest on the connect screen gets the log-in or sign-up prompt; each keeps the company for after. */
    @Test fun guestPromptedToLogInOrSignUp() {
        app.goTo(LunchClubConnectScreen(902))
        app.waitUntil("the prompt") { app.top() is LunchClubAuthFragment }
        assertEquals(LunchClubAuthScreen(902), app.asked.last())

        view<View>(ConnectR.id.signUpButton).performClick()
        app.idle()
        val signUp = app.asked.last() as AuthScreenFromAffiliateInLoggedOutState
        assertEquals(listOf(902, true), listOf(signUp.affiliateId, signUp.startAuthSignUpOptions))
        // Sign-up stores 902 as the preferences' affiliate id, so the company is kept through the
        // sign-up screens.
        assertEquals(902, app.activity.applicationDeps().preferencesHelper.affiliateId)

        app.goTo(LunchClubAuthScreen(902)) // the sign-up screens now stand above the prompt
        view<View>(ConnectR.id.loginButton).performClick()
        app.idle()
        assertEquals(false, (app.asked.last() as AuthScreenFromAffiliateInLoggedOutState).startAuthSignUpOptions)
    }

    /** The e-mail link with its token: joined, the club's coupon in the wallet, then the lunch-club tab; a bad token refused. */
    @Test fun verifyMembership() {
        val user = app.signInMember()
        // The request is put straight into the backend's state with the token "join-test-" plus
        // the user's id; the two links below carry a wrong token and then this one.
        app.backend.state.affiliateRequests += AffiliateRequest(user.id, 901, 911, "ada@acme.example", "join-test-${user.id}")

        // The wrong token comes first, so its refusal can be shown to leave the user's affiliate
        // ids empty.
        app.open(app.link("/lunch-club/901?token=wrong"))
        app.waitUntil("the verification screen") { app.top() is LunchClubVerificationFragment }
        view<View>(VerificationR.id.continueVerificationButton).performClick()
        app.waitUntil("the refusal") { lastToast() == "token: is invalid." }
        assertTrue(user.affiliateIds.isEmpty())

        app.open(app.link("/lunch-club/901?token=join-test-${user.id}"))
        app.waitUntil("the second verification screen") { LunchClubVerificationScreen(901, "join-test-${user.id}") in app.asked }
        // The welcome toast names the company and is awaited before continuing.
        app.waitUntil("the company") { lastToast() == "Welcome to the Acme Corp Lunch Club!" }
        view<View>(VerificationR.id.continueVerificationButton).performClick()
        app.waitUntil("the lunch-club tab") { WalletLunchClubMainScreen in app.asked }
        assertEquals(listOf(901), user.affiliateIds)
        // After joining, the wallet holds exactly one coupon, 705.
        assertEquals(listOf(705), user.wallet)
    }
}
