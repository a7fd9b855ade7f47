package com.zalrozo.locale.feature.main.menu.profile

import androidx.compose.ui.test.hasScrollToNodeAction
import com.zalrozo.locale.lastToast
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.DeleteAccountScreen
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.MenuMainScreen
import com.zalrozo.locale.core.navigation.NotifyScreenNavigator
import com.zalrozo.locale.core.navigation.ProfileScreen
import com.zalrozo.locale.feature.auth.two_factor_auth.TwoFactorAuthFragment
import com.zalrozo.locale.feature.auth.typeCode
import com.zalrozo.locale.feature.auth.two_factor_auth.databinding.TwoFactorAuthFragmentBinding
import com.zalrozo.locale.feature.main.menu.prefs
import com.zalrozo.locale.feature.main.menu.signInNewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A tall screen lets most of the profile form lay out without scrolling.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ProfileTest {
    @get:Rule val app = App()

    private fun openProfile() {
        app.goTo(ProfileScreen)
        app.waitUntil("the profile") { "SMS" in app.texts() }
    }

    /** The user's data; a notification switch and the edited name and e-mail reach the server. */
    @Test fun changesReachTheServer() {
        val user = app.signInNewUser()
        openProfile()
        // The first "ON" node is taken to be the SMS switch. The newsletter check then confirms
        // that only that one switch changed.
        app.compose.onAllNodesWithText("ON")[0].performClick()
        app.waitUntil("the SMS switch") { user.sms }
        assertFalse(user.newsletter)

        app.compose.onNodeWithText("Ada").performTextReplacement("Grace")
        // The e-mail field is found by its current value, the signed-in user's address.
        app.compose.onNodeWithText(user.email).performTextReplacement("grace@example.com")
        app.compose.onNodeWithText("SAVE").performClick()
        app.waitUntil("the saved name") { user.firstName == "Grace" }
        // The e-mail is not applied here. The request is only recorded under changes["email"], and
        // this test checks the requested value.
        assertEquals("grace@example.com", user.changes.getValue("email").values["email"])
        // A save ends with a NotifyScreenNavigator request.
        app.waitUntil("the notice") { app.asked.last() == NotifyScreenNavigator }
        // The saved name is also copied into the device's prefs.
        assertEquals("Grace", prefs.firstName)
        app.activity.screenNavigator.goToScreen(NotifyScreenNavigator) // still pending as the app closes: it opens nothing
    }

    /** A new e-mail saved from My profile waits for its code; the code screen opens and the stand-in's code confirms it. */
    @Test fun emailChangeConfirmedByCode() {
        val user = app.signInNewUser()
        // Prefixing the current address yields one that is different yet still unique to this
        // user.
        val newEmail = "new-${user.email}"
        app.goTo(MenuMainScreen)
        app.waitUntil("the user's menu") { "My profile" in app.texts() }
        app.compose.onNodeWithText("My profile").performClick()
        app.waitUntil("the profile") { "SMS" in app.texts() }
        app.compose.onNodeWithText(user.email).performTextReplacement(newEmail)
        app.compose.onNodeWithText("SAVE").performClick()
        app.waitUntil("the code screen") { app.top() is TwoFactorAuthFragment }
        // The confirmation code is read from the pending change under the backend lock.
        val code = synchronized(app.backend.state) { user.changes.getValue("email").code }
        // The code is typed through a binding to the fragment's view, since the code screen is a
        // view screen, not Compose.
        app.typeCode(TwoFactorAuthFragmentBinding.bind(app.top()!!.requireView()), code)
        app.waitUntil("the main screen") { app.asked.last() == MainScreen }
        // The e-mail is applied only after the code confirms it.
        assertEquals(newEmail, user.email)
    }

    /** A new password (matching twice) and disconnecting Facebook; a mismatch changes nothing. */
    @Test fun passwordAndAlternativeLogin() {
        // The user is created with identity and facebook authorizations, so the Facebook tile
        // starts in its disconnect state.
        val user = app.signInNewUser("identity", "facebook")
        openProfile()
        fun changePassword(password: String, confirmation: String) {
            // The button sits below the form, so the scrollable node is scrolled to it first.
            app.compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("CHANGE PASSWORD"))
            app.compose.onNodeWithText("CHANGE PASSWORD").performClick()
            app.waitUntil("the password sheet") { "Confirm the new password" in app.texts() }
            val inputs = app.compose.onAllNodes(hasSetTextAction())
            val count = inputs.fetchSemanticsNodes().size
            // The sheet's two fields are the last text inputs in the tree, so they are counted
            // from the end and the profile fields beneath are skipped. With five inputs, indices 3
            // and 4 are used.
            inputs[count - 2].performTextInput(password)
            inputs[count - 1].performTextInput(confirmation)
            app.compose.onNodeWithText("CONFIRM").performClick()
        }
        changePassword("Better123!", "Other123!")
        // Compose is idled before the toast is read. The text is the server's validation message,
        // prefixed by the field name.
        app.waitUntil("the refusal") { app.compose.waitForIdle(); lastToast() == "password_confirmation: doesn't match Password." }
        // A refused change leaves the starting password in place.
        assertEquals("Secret123!", user.password)
        changePassword("Better123!", "Better123!")
        app.waitUntil("the new password") { user.password == "Better123!" }

        app.compose.onNodeWithText("Disconnect Facebook").performClick()
        // Disconnecting removes "facebook" from the user's authorizations, after which the tile
        // offers to connect instead.
        app.waitUntil("the disconnection") { "facebook" !in user.authorizations }
        app.waitUntil("the connect tile") { "Connect Facebook" in app.texts() }
    }

    /** Deleting needs the confirmation ticked; the account is gone and the app is back at the start. */
    @Test fun deleteAccount() {
        val user = app.signInNewUser()
        app.goTo(DeleteAccountScreen)
        // Without the box ticked, this first click must leave the user in the backend.
        app.click("Delete my account")
        assertTrue(user.id in app.backend.state.users)
        app.click("I understand that my account and its data will be deleted.")
        app.click("Delete my account")
        app.waitUntil("the deletion") { user.id !in app.backend.state.users }
        app.waitUntil("the main screen") { app.asked.last() == MainScreen }
        // Once deleted, the device no longer counts as a logged-in user.
        assertFalse(prefs.isLoggedInUser)
    }
}
