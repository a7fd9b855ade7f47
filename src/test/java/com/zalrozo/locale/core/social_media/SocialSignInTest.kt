/*
 * Runs Google, Facebook and e-mail sign-in through the whole app, with the App rule supplying the
 * activity, the navigation log (asked), backend state and waiting helpers. Google is answered by
 * catching the account picker's started activity and returning a GoogleSignInAccount built from
 * JSON. The backend ties its serverAuthCode to a user through social["google"]. Facebook is
 * answered by returning a token result to the SDK's login activity, with ShadowGraphApi serving
 * the profile. Backend state is seeded and read under synchronized(app.backend.state). Each test
 * then follows what the app asks for next: complete sign-up, a pending e-mail code, or the merge
 * screen for accounts sharing a phone.
 */
package com.zalrozo.locale.core.social_media

import android.app.Activity
import com.zalrozo.locale.session
import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.AuthScreenLoginV2
import com.zalrozo.locale.core.navigation.BrandsMainScreen
import com.zalrozo.locale.core.navigation.CompleteSignUpScreen
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.MenuMainScreen
import com.zalrozo.locale.core.navigation.MergeDuplicatedAccountsScreen
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpFragment
import com.zalrozo.locale.feature.auth.complete_signup.databinding.CompleteSignUpFragmentBinding
import com.zalrozo.locale.feature.auth.two_factor_auth.TwoFactorAuthFragment
import com.zalrozo.locale.feature.auth.typeCode
import com.zalrozo.locale.feature.auth.two_factor_auth.databinding.TwoFactorAuthFragmentBinding
import com.zalrozo.locale.feature.main.MainFragment
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.databinding.MergeDuplicatedAccountsFragmentBinding
import com.zalrozo.locale.features.auth.login.await
import com.zalrozo.locale.features.auth.login.fill
import com.zalrozo.locale.features.auth.login.input.LoginInputFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.backend.Change
import standin.backend.User

@RunWith(AppRunner::class)
class SocialSignInTest {
    @get:Rule val app = App()

    /** The screen on top (Google's client adds a headless fragment of its own). */
    private fun shown() = app.activity.supportFragmentManager.fragments.last { it.view != null }

    /** Google's account picker, as the provider hands its result back to the activity. */
    private fun signInWithGoogle(serverAuthCode: String) {
        // Asking for the Google route makes the app start the picker for a result; Robolectric
        // records the start instead of opening anything, so the next line can take it.
        app.goTo(SocialMediaLoginScreen(SocialMediaLoginScreen.NavMethod.Google))
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        // Pins the request code the app started the picker with; receiveResult below answers that
        // same recorded intent.
        assertEquals(111, picker.requestCode)
        // The account is parsed from this JSON; serverAuthCode is the only field the tests vary.
        val account = GoogleSignInAccount.zab(
            """{"id":"g1","tokenId":"id-token","email":"someone@gmail.example","givenName":"New","familyName":"Member",
               "expirationTime":"${Long.MAX_VALUE / 2000}","grantedScopes":[],"obfuscatedIdentifier":"o1","serverAuthCode":"$serverAuthCode"}"""
        )
        // The account goes back under the "googleSignInAccount" extra, and idle() runs the
        // main-thread work the result triggers.
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        app.idle()
    }

    /** Google's code signs a new member in (POST google/callback); without a phone, complete sign-up asks for it. */
    @Test fun googleSignInThenCompleteSignUp() {
        // "g-code-new" is not held by any seeded user, so the single() lookup below finds the
        // member created by the sign-in; single() also fails if two users carry it.
        signInWithGoogle("g-code-new")
        app.waitUntil("complete sign-up") { app.asked.last() == CompleteSignUpScreen }
        val user = app.backend.state.users.values.single { it.social["google"] == "g-code-new" }
        // The session must belong to that new account, which shows the app kept the token the
        // sign-in returned.
        assertEquals(user.id, app.session().userId)
        // The log can record CompleteSignUpScreen before the fragment has a view, so the form is
        // awaited on its own before binding.
        app.waitUntil("the form") { shown() is CompleteSignUpFragment }
        val form = CompleteSignUpFragmentBinding.bind(shown().requireView())
        form.phoneEditText.setText("507654321")
        form.phoneNextButton.root.performClick()
        app.waitUntil("the main screen") { app.asked.last() == MainScreen }
        // The country code expected is whatever the picker shows by default, since the test never
        // changes it; signupCompleted must become true once the phone is saved.
        assertEquals(listOf(form.countryCodePicker.selectedCountryCodeAsInt, "507654321", true), listOf(user.countryCode, user.phone, user.signupCompleted))
    }

    /** A member whose e-mail change waits for its code signs in with Google; the code screen stands above the main screen and its code confirms the change. */
    @Test fun googleSignInOpensPendingEmailCode() {
        // The user and its pending change are created under the state's lock, and newId keeps the
        // address and Google code unique. The new address is returned alongside so the later wait
        // can compare against it.
        val (jack, newEmail) = synchronized(app.backend.state) {
            val id = app.backend.state.newId()
            val jack = User(id, "jack$id@example.com", "", "Jack", "Jones").also { it.social["google"] = "g-code-$id"; app.backend.state.users[id] = it }
            // "246810" is the code the code screen must be given; the map holds the address
            // applied when it is confirmed.
            jack.changes["email"] = Change("email", "246810", mapOf("email" to "jack.new$id@example.com"))
            jack to "jack.new$id@example.com"
        }
        signInWithGoogle(jack.social.getValue("google"))
        // The main screen is asked for first and the code screen then opens above it, which the
        // MainFragment check below confirms.
        app.waitUntil("the main screen") { app.asked.last() == MainScreen }
        app.waitUntil("the code screen") { shown() is TwoFactorAuthFragment }
        assertTrue(app.activity.supportFragmentManager.fragments.any { it is MainFragment })
        app.typeCode(TwoFactorAuthFragmentBinding.bind(shown().requireView()), "246810")
        // The e-mail is read under the same lock that guards the rest of the backend state.
        app.waitUntil("the e-mail changed") { synchronized(app.backend.state) { jack.email == newEmail } }
        // Once confirmed, the code screen closes and the main screen is the visible top again.
        app.waitUntil("the main screen again") { shown() is MainFragment }
    }

    /** Two accounts of [name] sharing [phone], seeded in the stand-in (its state outlives the test). */
    private fun twoAccounts(name: String, phone: String) = synchronized(app.backend.state) {
        // Both users get country code 971, the given phone, brand "fp" and password "Secret123!";
        // the first address is the one signed in, and the ".old" one is its duplicate.
        val state = app.backend.state
        listOf("$name@example.com", "$name.old@example.com").map { email ->
            User(state.newId(), email, "Secret123!", "Hana", "Hill").also { it.countryCode = 971; it.phone = phone; it.brand = "fp"; state.users[it.id] = it }
        }
    }

    /** An account whose phone other accounts share; the chosen one is merged into it, then the brands. */
    @Test fun mergeDuplicatedAccounts() {
        val state = app.backend.state
        val (hana, other) = twoAccounts("hana", "505550000")
        // The auth code given is the first account's e-mail; the session check at the end shows
        // the backend resolved it to that account.
        signInWithGoogle("hana@example.com")
        // The fragment is matched by class simple name, so renaming that class breaks this wait.
        app.waitUntil("the merge screen") { shown().javaClass.simpleName == "MergeDuplicatedAccountsFragment" }
        assertEquals(MergeDuplicatedAccountsScreen, app.asked.last())
        val screen = MergeDuplicatedAccountsFragmentBinding.bind(shown().requireView())
        assertEquals("+971 505550000", screen.mobileNumberTextView.text.toString())
        // Exactly one row is expected: the other account that shares the phone.
        app.waitUntil("the accounts") { screen.recyclerView.childCount == 1 }
        // Clicking the row ticks it, and the merge button then merges the ticked account into the
        // signed-in one.
        screen.recyclerView.getChildAt(0).performClick()
        screen.mergeAccountsButton.root.performClick()
        app.waitUntil("the brands") { app.asked.last() == BrandsMainScreen }
        // The merged account must be gone from the backend, while the session stays on the first
        // account.
        assertTrue(other.id !in state.users)
        assertEquals(hana.id, app.session().userId)
    }

    /** E-mail sign-in of an account that has duplicates goes on to the merge screen, signed in, with the other account. */
    @Test fun emailSignInThenMergeScreen() {
        val (ines, _) = twoAccounts("ines", "505550001")
        app.goTo(AuthScreenLoginV2())
        app.waitUntil("the sign-in screen") { app.top() is LoginInputFragment }
        // fill types the e-mail and password and presses the "Sign in" action.
        app.fill(ines.email, "Secret123!", action = "Sign in")
        app.await("the merge screen") { shown().javaClass.simpleName == "MergeDuplicatedAccountsFragment" }
        assertEquals(MergeDuplicatedAccountsScreen, app.asked.last())
        // The user is already signed in when the merge screen appears.
        assertEquals(ines.id, app.session().userId)
        val screen = MergeDuplicatedAccountsFragmentBinding.bind(shown().requireView())
        assertEquals("+971 505550001", screen.mobileNumberTextView.text.toString())
        app.waitUntil("the accounts") { screen.recyclerView.childCount == 1 }
    }

    /** Facebook: the SDK's login result; the app asks the Graph API (ShadowGraphApi) for the profile, then POST facebook/callback signs in the linked member; log-out revokes the app's permissions and ends the Facebook session. */
    @Config(shadows = [ShadowGraphApi::class], instrumentedPackages = ["com.facebook"], qualifiers = "w400dp-h1400dp")
    @Test fun facebookSignInAndOut() {
        // The member's social["facebook"] is the same "fb-token" string the SDK token carries
        // below.
        val fiona = synchronized(app.backend.state) {
            User(app.backend.state.newId(), "fiona@example.com", "", "Fiona", "Fox").also { it.social["facebook"] = "fb-token"; app.backend.state.users[it.id] = it }
        }
        // ShadowGraphApi answers "me" only for tokens present in its static users map, so
        // registering "fb-token" lets the profile request succeed.
        ShadowGraphApi.users["fb-token"] = JSONObject("""{"id":"f1","first_name":"Fiona","last_name":"Fox","email":"fiona@example.com"}""")
        app.goTo(SocialMediaLoginScreen(SocialMediaLoginScreen.NavMethod.Facebook))
        // The SDK starts its login activity later, so the test waits until that start is recorded
        // before taking it.
        app.waitUntil("Facebook's login activity") { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val login = shadowOf(app.activity).nextStartedActivityForResult
        // The SDK's own request is read back out of the started intent, so the token can reuse its
        // application id and permissions.
        val request = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The "fb-token" string ties together the Graph shadow, the backend user and the
        // current-token check below.
        val token = AccessToken("fb-token", request.applicationId, "f1", request.permissions, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // The result goes under the extra key LoginFragment reads its login result from.
        val result = Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token))
        shadowOf(app.activity).receiveResult(login.intent, Activity.RESULT_OK, result)
        app.waitUntil("the main screen") { app.asked.last() == MainScreen }
        assertEquals(fiona.id, app.session().userId)
        assertEquals("fb-token", AccessToken.getCurrentAccessToken()?.token)
        app.goTo(MenuMainScreen)
        app.waitUntil("the user's menu") { "LOG OUT" in app.texts() }
        // LOG OUT is a Compose node, so it is clicked through the compose test rule.
        app.compose.onNodeWithText("LOG OUT").performClick()
        // Log-out must clear the SDK's current token; the wait ends only once it is null.
        app.waitUntil("the Facebook session dropped") { AccessToken.getCurrentAccessToken() == null }
    }
}
