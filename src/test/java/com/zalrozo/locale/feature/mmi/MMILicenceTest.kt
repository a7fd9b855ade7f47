/*
 * Tests the licence screens (selection, login, registration steps and FAQ), which are Compose
 * content, through semantics queries on app.compose. The private tap helper scrolls whichever list
 * can reach a target text and then clicks a matching node. shows checks for an exact text. Every
 * test waits on the top fragment or a text before its next action. Navigation is checked through
 * app.asked, the screens the app requested, so back presses show only as a change of the top
 * fragment and never as an entry there.
 */
package com.zalrozo.locale.feature.mmi

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.BrowserScreen
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.MMIFrequentlyAskedQuestions
import com.zalrozo.locale.core.navigation.MMILicenseSelection
import com.zalrozo.locale.core.navigation.MMILogin
import com.zalrozo.locale.core.navigation.MMIRegistrationSteps
import com.zalrozo.locale.core.navigation.PayCartOrderScreen
import com.zalrozo.locale.feature.mmi.faq.FaqFragment
import com.zalrozo.locale.feature.mmi.licenseSelector.LicenseSelectorFragment
import com.zalrozo.locale.feature.mmi.login.MMILoginFragment
import com.zalrozo.locale.feature.mmi.registrationSteps.RegistrationStepsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The alcohol-licence flow; the stand-in's licence server refuses every check and every login. */
@RunWith(AppRunner::class)
class MMILicenceTest {
    @get:Rule val app = App()

    /** Scrolls the list holding [near] to it and taps the last shown node with the text [text] (the top screen's), or the [first]. */
    private fun tap(text: String, near: String = text, first: Boolean = false) {
        // Lists are tried from the last found to the first, and the loop stops at the first one
        // that can scroll to [near]. runCatching absorbs the failure of lists that don't hold it.
        // If no list does, nothing scrolls and the tap still goes ahead.
        val lists = app.compose.onAllNodes(hasScrollToNodeAction())
        for (i in (0 until lists.fetchSemanticsNodes().size).reversed()) if (runCatching { lists[i].performScrollToNode(hasText(near)) }.isSuccess) break
        val nodes = app.compose.onAllNodesWithText(text)
        // With two matches, index 1 is taken unless [first] picks index 0. The selection screen's
        // two SELECT buttons are such a case. At least one node with [text] must exist.
        nodes[if (first) 0 else nodes.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.OnClick)
        // Lets the click's effects run before the caller checks anything.
        app.idle()
    }

    /**
     * Compares whole texts, so a longer text that merely contains [text] doesn't count.
     */
    private fun shows(text: String) = app.texts().any { it == text }

    /** Each licence type leads to its next step. */
    @Test fun licenceSelectionLeadsToLoginOrRegistration() {
        app.goTo(MMILicenseSelection)
        app.waitUntil("the licence selection") { app.top() is LicenseSelectorFragment }
        // first = true takes the first of the two SELECT buttons, the one for the licence-account
        // option.
        tap("SELECT", near = "I have a licence account", first = true)
        app.waitUntil("the licence login") { app.top() is MMILoginFragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the selection again") { app.top() is LicenseSelectorFragment }
        // The default last match here is the second SELECT, the one for the no-licence option.
        tap("SELECT", near = "I don't have a licence")
        app.waitUntil("the registration steps") { app.top() is RegistrationStepsFragment }
        // The back press adds no request, so the last two asked screens are the two forward moves.
        assertEquals(listOf(MMILogin, MMIRegistrationSteps), app.asked.takeLast(2))
    }

    /** The licence server refuses the login; its word shows and no payment opens. */
    @Test fun licenceLoginIsRefused() {
        app.goTo(MMILogin)
        app.waitUntil("the licence login") { app.top() is MMILoginFragment }
        // Fields are taken in their tree order: the first gets the e-mail and the second the
        // password.
        val fields = app.compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("lia@example.com")
        fields[1].performTextInput("Secret123!")
        tap("LOG IN")
        app.waitUntil("the refusal") { shows("The licence service could not verify these details.") }
        // The login screen stays on top and no PayCartOrderScreen was requested, so the refusal
        // stopped the flow before any payment.
        assertTrue(app.top() is MMILoginFragment)
        assertFalse(app.asked.any { it is PayCartOrderScreen })
    }

    /** The login's dialogs: recovery cancelled or opened in the browser screen, the licence information closed. */
    @Test fun loginDialogsExplainAndOpenPasswordRecovery() {
        app.goTo(MMILogin)
        app.waitUntil("the licence login") { app.top() is MMILoginFragment }
        tap("Forgot password?")
        app.waitUntil("the recovery dialog") { shows("Forgot your password?") }
        tap("CANCEL")
        app.waitUntil("the dialog to close") { !shows("Forgot your password?") }
        // Cancelling must not request the browser screen.
        assertFalse(app.asked.any { it is BrowserScreen })
        app.compose.mainClock.advanceTimeBy(600) // a control takes one tap per half second
        tap("Forgot password?")
        app.waitUntil("the recovery dialog again") { shows("CONTINUE") }
        tap("CONTINUE")
        // tap idles after its click, so the browser request is already the last entry in app.asked
        // without a wait.
        assertEquals(BrowserScreen("https://login.example/#/home/forgot-password", "Password recovery"), app.asked.last())
        tap("More information")
        app.waitUntil("the licence information") { shows("About your licence") }
        tap("GOT IT")
        app.waitUntil("the dialog to close") { !shows("About your licence") }
    }

    /** The registration site, the cart and the FAQ. */
    @Test fun registrationStepsOpenTheRegistrationSiteTheFaqAndTheCart() {
        app.goTo(MMIRegistrationSteps)
        app.waitUntil("the registration steps") { app.top() is RegistrationStepsFragment }
        tap("REGISTER NOW")
        assertEquals(BrowserScreen("https://licensedxb.com/#/home/registration", "Register"), app.asked.last())
        app.activity.onBackPressedDispatcher.onBackPressed() // the browser screen closes
        app.waitUntil("the steps") { app.top() is RegistrationStepsFragment }
        tap("MORE INFORMATION")
        app.waitUntil("the FAQ") { app.top() is FaqFragment }
        assertEquals(MMIFrequentlyAskedQuestions, app.asked.last())
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the steps again") { app.top() is RegistrationStepsFragment }
        // Nothing runs after this tap, so the test never waits on the cart screen.
        tap("BACK TO CART") // last: the cart screen animates without end
        assertEquals(CartMainScreen, app.asked.last())
    }

    /** The questions; one answer open at a time, the open one closes again. */
    @Test fun faqOpensOneAnswerAtATime() {
        app.goTo(MMIFrequentlyAskedQuestions)
        app.waitUntil("the FAQ") { shows("Licence question 1") }
        assertFalse(shows("The answer to licence question 1."))
        // each question's open/close control
        val chevrons = { app.compose.onAllNodes(hasText("\uf078") and hasAnyAncestor(hasScrollToNodeAction())) }
        chevrons()[0].performSemanticsAction(SemanticsActions.OnClick)
        app.waitUntil("the first answer") { shows("The answer to licence question 1.") }
        chevrons()[1].performSemanticsAction(SemanticsActions.OnClick)
        // Opening the second answer closes the first, so at most one answer is open.
        app.waitUntil("the second answer alone") { shows("The answer to licence question 2.") && !shows("The answer to licence question 1.") }
        app.compose.mainClock.advanceTimeBy(600) // a control takes one tap per half second
        // Tapping the same control a second time closes its own answer.
        chevrons()[1].performSemanticsAction(SemanticsActions.OnClick)
        app.waitUntil("no answer open") { !shows("The answer to licence question 2.") }
    }
}
