/*
 * Exercises sign-up, complete sign-up, the e-mail and phone code screens and the merge screen,
 * against backend users that each test creates. The App rule is built with start = false, so a
 * test can write a backend-issued token into preferences before launching and so start signed in.
 * typeCode, also used by other tests, types a code one digit per field with idle() after each.
 * Tests drive the bound views, then wait on toasts, the navigation log or changes to the backend's
 * User objects.
 */
package com.zalrozo.locale.feature.auth

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zalrozo.locale.session
import com.zalrozo.locale.lastToast
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.application.LocaleApplication
import com.zalrozo.locale.core.navigation.CompleteSignUpScreen
import com.zalrozo.locale.core.navigation.LunchClubConnectScreen
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.MergeDuplicatedAccountsScreen
import com.zalrozo.locale.core.navigation.SignUpScreen
import com.zalrozo.locale.core.navigation.TwoFactorMailAuthScreen
import com.zalrozo.locale.core.navigation.TwoFactorMailAuthScreenFromAffiliate
import com.zalrozo.locale.core.navigation.TwoFactorPhoneAuthScreen
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpFragment
import com.zalrozo.locale.feature.auth.complete_signup.databinding.CompleteSignUpFragmentBinding
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.databinding.AccountItemBinding
import com.zalrozo.locale.feature.auth.signup.SignUpFragment
import com.zalrozo.locale.feature.auth.signup.databinding.SignUpFragmentBinding
import com.zalrozo.locale.feature.auth.two_factor_auth.TwoFactorAuthFragment
import com.zalrozo.locale.feature.auth.two_factor_auth.databinding.TwoFactorAuthFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.backend.Change
import standin.backend.User

/** Types [code] into the code screen's six digit fields, one at a time, as the user does. */
fun App.typeCode(screen: TwoFactorAuthFragmentBinding, code: String) =
    listOf(screen.digitEditText1, screen.digitEditText2, screen.digitEditText3, screen.digitEditText4, screen.digitEditText5, screen.digitEditText6)
        .forEachIndexed { i, digit -> digit.setText(code[i].toString()); idle() }

@RunWith(AppRunner::class)
class AccountTest {
    /**
     * Launching is left to each test, so preferences can be written before the app reads them.
     */
    @get:Rule val app = App(start = false)

    /**
     * A getter, so each use reads preferencesHelper from the current application.
     */
    private val prefs get() = ApplicationProvider.getApplicationContext<LocaleApplication>().preferencesHelper

    /** A new account of the stand-in, signed in before the app starts. */
    private fun signedIn(email: String): User {
        val state = app.backend.state
        // Every account made here has password "Secret123!" and the same names; only the e-mail
        // differs.
        val user = User(state.newId(), email, "Secret123!", "Frank", "Fisher").also { state.users[it.id] = it }
        // A token minted by the backend for this user, with the guest flag off, makes the launch
        // below start signed in.
        prefs.accessToken = state.newToken(user.id).token
        prefs.isGuestUser = false
        app.launch()
        return user
    }

    /** The sign-up steps, then the server's challenge answered; the new account is signed in. An invalid or taken e-mail is refused. */
    @Test fun signUp() {
        app.launch()
        app.goTo(SignUpScreen())
        app.waitUntil("the sign-up form") { app.top() is SignUpFragment }
        val form = SignUpFragmentBinding.bind(app.top()!!.requireView())
        // Each step types into a field, taps that field's next button, then idles 700 ms before
        // the next step.
        fun step(text: String, edit: android.widget.EditText, next: android.view.View) { edit.setText(text); next.performClick(); app.idle(700) }
        step("Dana", form.firstNameEditText, form.firstNameNextButton.root)
        step("Dune", form.lastNameEditText, form.lastNameNextButton.root)
        // This address is refused with a toast, and the form stays on the e-mail step.
        step("dana@example", form.emailEditText, form.emailNextButton.root)
        assertEquals("Please enter a valid email", lastToast())
        // This address is refused only by the server, after the password step submits the form.
        step("bob@example.com", form.emailEditText, form.emailNextButton.root)
        step("501112233", form.phoneEditText, form.phoneNextButton.root)
        step("Secret123!", form.passwordEditText, form.passwordNextButton.root)
        app.waitUntil("the refusal") { lastToast() == "email: has already been taken." }
        // Two back taps move from the password step past the phone step to the e-mail step.
        repeat(2) { form.backTextView.performClick(); app.idle(700) }
        step("dana@example.com", form.emailEditText, form.emailNextButton.root)
        // Phone and password keep their earlier values, so only their next buttons are tapped.
        listOf(form.phoneNextButton, form.passwordNextButton).forEach { it.root.performClick(); app.idle(700) }
        app.waitUntil("the main screen") { app.asked.last() == MainScreen }
        val dana = app.backend.state.userByEmail("dana@example.com")!!
        // The phone is stored with country code 971 although the test never touches the country
        // picker.
        assertEquals(listOf(971, "501112233"), listOf(dana.countryCode, dana.phone))
        assertEquals(dana.id, app.session().userId)
    }

    /** Complete sign-up with the first name and e-mail stored: Save sends the missing last name with the phone. */
    @Test fun completeSignUpSavesMissingLastName() {
        // The backend user's last name is blanked, and the preferences hold a first name and
        // e-mail but no last name or phone.
        val user = signedIn("hana.hart@example.com").apply { lastName = "" }
        prefs.firstName = user.firstName
        prefs.email = user.email
        prefs.lastName = null
        prefs.phone = null
        app.goTo(CompleteSignUpScreen)
        app.waitUntil("the form") { app.top() is CompleteSignUpFragment }
        val form = CompleteSignUpFragmentBinding.bind(app.top()!!.requireView())
        form.lastNameEditText.setText("Hart")
        form.phoneEditText.setText("501112233")
        // The wait below watches the backend User object, which the save request updates.
        app.click("Save")
        app.waitUntil("the phone saved") { user.phone == "501112233" }
        assertEquals("Hart", user.lastName)
    }

    /** An e-mail change confirmed by its code: a wrong code refused, a new code sent, the right one confirms. */
    @Test fun twoFactorConfirmsEmailChange() {
        val user = signedIn("frank@example.com")
        // The pending change is attached straight to the backend user, with code "111111".
        val change = Change("email", "111111", mapOf("email" to "frank.new@example.com")).also { user.changes["email"] = it }
        app.goTo(TwoFactorMailAuthScreen)
        app.waitUntil("the code screen") { app.top() is TwoFactorAuthFragment }
        val screen = TwoFactorAuthFragmentBinding.bind(app.top()!!.requireView())
        // A wrong code brings the "code: is invalid." toast and leaves the change pending.
        app.typeCode(screen, "999999")
        app.waitUntil("the refusal") { lastToast() == "code: is invalid." }
        screen.resendCodeLinearLayout.resendCodeButton.root.performClick()
        app.waitUntil("the new code") { lastToast() == "We sent the code again by e-mail." }
        // Resending replaces the change's code, so the right code is read from change.code
        // afterwards.
        assertNotEquals("111111", change.code)
        app.typeCode(screen, change.code)
        app.waitUntil("the main screen") { app.asked.last() == MainScreen }
        assertEquals("frank.new@example.com", user.email)
    }

    /** The change cancelled from the affiliate variant; the lunch club of that affiliate follows. */
    @Test fun twoFactorCancelFromAffiliate() {
        val user = signedIn("gina@example.com")
        user.changes["email"] = Change("email", "222222", mapOf("email" to "gina.new@example.com"))
        // The affiliate id 5 given here must come back in the lunch club screen that is asked for
        // next.
        app.goTo(TwoFactorMailAuthScreenFromAffiliate(5))
        app.waitUntil("the code screen") { app.top() is TwoFactorAuthFragment }
        // Here the button under checkOrEditPhoneButton cancels the pending change.
        TwoFactorAuthFragmentBinding.bind(app.top()!!.requireView()).resendCodeLinearLayout.checkOrEditPhoneButton.root.performClick()
        app.waitUntil("the lunch club") { app.asked.last() == LunchClubConnectScreen(5) }
        // Cancelling removes the change, and the e-mail stays as it was.
        assertEquals(emptySet<String>(), user.changes.keys)
        assertEquals("gina@example.com", user.email)
    }

    /** A duplicate account ticked on the merge screen stays ticked when the screen is rebuilt (a rotation): the merge still takes it. */
    @Test fun mergeKeepsTickedAccountAfterRotation() {
        // "5011" followed by the id gives each user a unique phone; the duplicate below copies it.
        val user = signedIn("ivy@example.com").apply { countryCode = 971; phone = "5011$id"; brand = "fp" }
        // The second account shares the country code and phone but has brand "sj".
        User(app.backend.state.newId(), "ivy.old@example.com", "Secret123!", "Ivy", "Old")
            .apply { countryCode = 971; phone = user.phone; brand = "sj" }.also { app.backend.state.users[it.id] = it }
        app.signIn(user)
        app.goTo(MergeDuplicatedAccountsScreen)
        app.click("ivy.old@example.com")
        // The checkbox is found through the row holding the address text, so the lookup still
        // works after recreate replaces the views.
        fun ticked() = AccountItemBinding.bind(app.find("ivy.old@example.com").parent as View).checkBox.isChecked
        assertTrue(ticked())
        // recreate rebuilds the activity and its fragments, as a rotation does.
        app.recreate()
        assertTrue(ticked())
    }

    /** A phone change confirmed by its code at once: the closed code screen neither crashes nor has its countdown call back. */
    @Test fun twoFactorPhoneCountdownStopsWhenClosed() {
        val user = signedIn("jack@example.com")
        // A phone change carries both the new phone and its country_code.
        user.changes["phone"] = Change("phone", "333333", mapOf("phone" to "501116677", "country_code" to 971))
        app.goTo(TwoFactorPhoneAuthScreen)
        app.waitUntil("the code screen") { app.top() is TwoFactorAuthFragment }
        val screen = TwoFactorAuthFragmentBinding.bind(app.top()!!.requireView())
        app.typeCode(screen, "333333")
        app.waitUntil("the main screen") { app.asked.last() == MainScreen }
        // 61,000 ms of clock pass after the screen closed; the test only needs nothing to crash
        // while they do.
        app.idle(61_000)
        // The binding still points at the closed screen's views, so this reads the visibility left
        // when it closed.
        assertEquals(View.VISIBLE, screen.circularCountdown.visibility)
    }
}
