/*
 * Exercises the catering form end to end against the app's test backend. `form()` opens the
 * catering screen, waits for its fragment and fills all six fields through a view binding. It then
 * returns that binding so a test can alter a field before tapping submit. Each test records how
 * many caterings the backend holds before submitting, so it can tell whether this tap stored one.
 */
package com.zalrozo.locale.feature.main.brands.catering

import com.zalrozo.locale.lastToast
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.CateringScreen
import com.zalrozo.locale.feature.main.MainFragment
import com.zalrozo.locale.feature.main.brands.catering.databinding.CateringFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class CateringTest {
    @get:Rule val app = App()

    /**
     * The e-mail is padded with spaces on both sides so that `requestIsSent` can check that it
     * arrives trimmed.
     */
    private fun form(): CateringFragmentBinding {
        app.goTo(CateringScreen)
        // The bind below needs the catering fragment's own view, so nothing is filled until that
        // fragment is on top.
        app.waitUntil("the catering form") { app.top() is CateringFragment }
        return CateringFragmentBinding.bind(app.top()!!.requireView()).apply {
            firstNameEditText.setText("Ada")
            lastNameEditText.setText("Lovelace")
            emailEditText.setText("  ada@example.com ")
            phoneEditText.setText("0501234567")
            numberOfPeopleEditText.setText("40")
            aboutYourEventEditText.setText("Office lunch")
        }
    }


    /** The filled form is sent (POST /v2/caterings), the e-mail trimmed; the screen thanks and closes. */
    @Test fun requestIsSent() {
        val before = app.backend.state.caterings.size
        form().submitButton.root.performClick()
        app.waitUntil("the request") { app.top() is MainFragment }
        // `drop(before)` keeps only requests made by this tap, and `single()` fails the test if
        // the tap stored none or more than one.
        val sent = app.backend.state.caterings.drop(before).single()
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com", "0501234567", "40", "Office lunch"),
            listOf("first_name", "last_name", "email", "phone", "no_of_people", "about").map { sent[it].toString() })
        assertEquals("Your inquiry was sent.", lastToast())
    }

    /** A form the server turns down (a field left empty) shows its message and stays open. */
    @Test fun incompleteFormStays() {
        val before = app.backend.state.caterings.size
        // The phone is cleared only after `form()` has filled it.
        form().apply { phoneEditText.setText("") }.submitButton.root.performClick()
        // A refusal leaves the screen in place, so the wait is on a toast rather than on a change
        // of screen.
        app.waitUntil("the refusal") { lastToast() != null }
        assertTrue(lastToast()!!.isNotBlank())
        assertTrue(app.top() is CateringFragment)
        // An unchanged count shows that the refused request was not stored.
        assertEquals(before, app.backend.state.caterings.size)
    }
}
