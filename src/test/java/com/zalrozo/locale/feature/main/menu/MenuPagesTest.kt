package com.zalrozo.locale.feature.main.menu

import android.webkit.WebView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.ApplicationSettingsScreen
import com.zalrozo.locale.core.navigation.DietaryProfileScreen
import com.zalrozo.locale.core.navigation.PrivacyPolicyScreen
import com.zalrozo.locale.core.navigation.PrivacyScreen
import com.zalrozo.locale.core.navigation.TermsScreen
import com.zalrozo.locale.feature.main.menu.terms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class MenuPagesTest {
    @get:Rule val app = App()

    /** A preference switched on is saved to the user. */
    @Test fun dietaryProfile() {
        val user = app.signInNewUser()
        app.goTo(DietaryProfileScreen)
        app.waitUntil("the options") { "Vegan" in app.texts() }
        // Gluten free, vegetarian, vegan, …; a tap before the user's preferences are in is refused.
        app.waitUntil("the saved preference") { user.preferVegan || app.compose.onAllNodesWithText("ON")[2].performClick().let { false } }
        assertFalse(user.preferKeto || user.preferVegetarian)
    }

    /** The vibration switch is kept in the preferences; the legal links open their pages. */
    @Test fun applicationSettings() {
        app.goTo(ApplicationSettingsScreen)
        app.waitUntil("the settings") { "Vibration" in app.texts() }
        val enabled = prefs.isVibrationEnabled
        app.compose.onNodeWithText(if (enabled) "OFF" else "ON").performClick()
        app.waitUntil("the switch") { prefs.isVibrationEnabled != enabled }
        app.compose.onNodeWithText("Terms of service").performClick()
        assertEquals(TermsScreen, app.asked.last())
        app.compose.onNodeWithText("Secure shopping").performClick()
        assertEquals(PrivacyPolicyScreen, app.asked.last())
    }

    /** The terms and the secure-shopping page show their text; the privacy page its title. */
    @Test fun legalPages() {
        fun page(): String = shadowOf(app.top()!!.requireView().findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        app.goTo(TermsScreen)
        assertTrue(page().contains("INTRODUCTION"))
        app.goTo(PrivacyPolicyScreen)
        assertTrue(page().contains("ACCOUNT DELETION"))
        app.goTo(PrivacyScreen)
        assertTrue("My privacy" in app.texts())
    }
}
