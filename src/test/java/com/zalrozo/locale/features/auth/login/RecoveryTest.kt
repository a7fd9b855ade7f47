package com.zalrozo.locale.features.auth.login

import android.content.Intent
import com.zalrozo.locale.session
import com.zalrozo.locale.lastToast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.navigation.AuthScreenChangePassword
import com.zalrozo.locale.core.navigation.AuthScreenLoginV2
import com.zalrozo.locale.core.navigation.AuthScreenPinInput
import com.zalrozo.locale.core.navigation.AuthScreenPinRedirection
import com.zalrozo.locale.core.navigation.ForgetPasswordScreen
import com.zalrozo.locale.core.navigation.LoginScreen
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.PasswordChange
import com.zalrozo.locale.features.auth.login.passwordChange.PasswordChangeFragment
import com.zalrozo.locale.features.auth.login.passwordLess.PasswordLessFragment
import com.zalrozo.locale.features.auth.login.pin.PinFragment
import com.zalrozo.locale.features.auth.login.pinRedirection.PinRedirectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.backend.Change
import standin.backend.Pin
import standin.backend.User

@RunWith(AppRunner::class)
class RecoveryTest {
    @get:Rule val app = App()

    /**
     * Alice is user 1001 in the backend's state; getValue throws if that id is missing, so the
     * test fails there rather than on a null.
     */
    private val alice get() = app.backend.state.users.getValue(1001)

    /** "Need help?" on the sign-in screen; a sign-in code by e-mail, then the inbox screen. */
    @Test fun needHelpSendsSignInCode() {
        app.goTo(AuthScreenLoginV2())
        app.node("Need help?").performClick()
        app.await("the help screen") { app.top() is PasswordLessFragment }
        app.fill("alice@example.com", action = "Send me a code")
        app.await("the inbox screen") { app.top() is PinRedirectionFragment }
        val message = "We sent a 6-digit PIN to alice@example.com."
        assertEquals(AuthScreenPinRedirection(message, email = "alice@example.com"), app.asked.last())
        // The backend keys pending PINs by "email:" plus the address, so this shows a code was
        // stored for that e-mail.
        assertTrue(app.backend.state.pins.containsKey("email:alice@example.com"))
        assertTrue(message in app.texts())
    }

    /** Forgot password; the form turns to recovery and sends a reset code, then the inbox screen. */
    @Test fun forgotPasswordSendsResetCode() {
        app.goTo(ForgetPasswordScreen)
        app.node("Forgot password").performScrollTo().performClick() // below the fold of the default screen
        // await takes a Boolean, so assertExists is wrapped in runCatching: a node not there yet
        // gives false and the wait goes on instead of failing at once.
        app.await("the recovery form") { runCatching { app.node("Send me a reset code").assertExists() }.isSuccess }
        app.fill("alice@example.com", action = "Send me a reset code")
        app.await("the inbox screen") { app.top() is PinRedirectionFragment }
        assertEquals(AuthScreenChangePassword("We sent a code to reset your password."), app.asked.last())
        // The reset request leaves a pending change under the key "password" on the user; the last
        // test seeds the same kind of change by hand.
        assertTrue("password" in alice.changes)
    }

    /** Check your inbox; the mail app opens, a new code is sent, then the code screen. */
    @Test fun inboxOpensMailResendsAndGoesToCode() {
        app.goTo(AuthScreenPinRedirection(email = "alice@example.com"))
        app.node("Open e-mail app").performClick()
        val mail = shadowOf(app.activity).nextStartedActivity
        assertTrue(mail.hasCategory(Intent.CATEGORY_APP_EMAIL))
        // The earlier PIN is removed, so the check after the resend can pass only if tapping the
        // button stored a new one.
        app.backend.state.pins.remove("email:alice@example.com")
        app.node("Send it again").performClick()
        // The resend reports itself with a toast, not a new screen, so the wait is on the toast's
        // text.
        app.await("the resent code") { lastToast() == "We sent a 6-digit PIN to alice@example.com." }
        assertTrue(app.backend.state.pins.containsKey("email:alice@example.com"))
        app.node("Enter the code").performClick()
        app.await("the code screen") { app.top() is PinFragment }
        assertEquals(AuthScreenPinInput(email = "alice@example.com"), app.asked.last())
    }

    /** A wrong PIN is refused; the right one signs in and opens the main screen. */
    @Test fun pinSignsIn() {
        // Seeds a known PIN for user 1001 so the test can type the right one.
        app.backend.state.pins["email:alice@example.com"] = Pin("123456", 1001, "magic-pin-test")
        app.goTo(AuthScreenPinInput(email = "alice@example.com"))
        val pin = app.field(0)
        // No button is tapped: the code is checked once the field holds six digits, as the wait
        // for the refusal shows.
        pin.performTextReplacement("000000")
        app.await("the refusal") { lastToast() == "The PIN is wrong or has expired." }
        // Replacing rather than typing keeps the field at six digits after the wrong attempt.
        pin.performTextReplacement("123456")
        app.await("the main screen") { app.asked.last() == MainScreen }
        val prefs = app.activity.applicationDeps().preferencesHelper
        assertEquals(1001, app.session().userId)
    }

    /** A new password from the reset link; unequal entries are refused, equal ones set it and lead to sign-in. */
    @Test fun newPasswordFromResetLink() {
        val state = app.backend.state
        // A fresh user with a known old password, put in the users map under its new id so the
        // backend can see it.
        val carol = User(state.newId(), "carol@example.com", "Old12345!", "Carol", "Cook").also { state.users[it.id] = it }
        // A pending password change with code 771188, the same code the screen is opened with, so
        // the link matches it.
        carol.changes["password"] = Change("password", "771188", emptyMap())
        app.goTo(PasswordChange("771188", "carol@example.com"))
        app.await("the new password screen") { app.top() is PasswordChangeFragment }
        // The two entries differ, so the change is refused and the old password stays.
        app.fill("New12345!", "Other1234!", action = "Change password")
        app.await("the refusal") { lastToast() == "The password could not be changed." }
        // Only the second field is corrected; the first still holds New12345!, and fill is not
        // used again since it types into fields that already hold text.
        app.field(1).performTextReplacement("New12345!")
        app.node("Change password").performClick()
        app.await("the sign-in screen") { app.asked.last() == LoginScreen() }
        // The User object in the state is the one the backend changed, so carol's own field shows
        // the new password.
        assertEquals("New12345!", carol.password)
    }
}
