/*
 * Drives the side menu under Robolectric, checking which entries a guest or a signed-in user sees,
 * which screen each tap requests, that log-out swaps the session for a new guest one, and that a
 * stack of menu pages survives activity recreation. Each test gets a fresh App rule. Taps are
 * checked through app.asked, whose last element is the most recent screen request. Waits poll the
 * Compose texts, because the menu fills in after the session state loads.
 */
package com.zalrozo.locale.feature.main.menu

import com.zalrozo.locale.App
import com.zalrozo.locale.session
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.ApplicationSettingsScreen
import com.zalrozo.locale.core.navigation.AuthScreen
import com.zalrozo.locale.core.navigation.BrandsMainScreen
import com.zalrozo.locale.core.navigation.CreditCardsScreen
import com.zalrozo.locale.core.navigation.DietaryProfileScreen
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.MenuMainScreen
import com.zalrozo.locale.core.navigation.OrdersScreen
import com.zalrozo.locale.core.navigation.PrivacyScreen
import com.zalrozo.locale.core.navigation.ProfileScreen
import com.zalrozo.locale.core.navigation.SavedAddressesScreen
import com.zalrozo.locale.core.navigation.StoresScreen
import com.zalrozo.locale.core.navigation.TermsScreen
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The tall 400×1400 dp screen gives the longer signed-in menu room to lay out, so the text checks
 * can see all of its entries at once.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SideMenuTest {
    @get:Rule val app = App()

    /** A guest sees the legal entries and contact, and logs in from the sheet (e-mail); a signed-in user the account entries and log-out. */
    @Test fun entriesFollowTheSignInState() {
        app.goTo(MenuMainScreen)
        // The guest menu is confirmed by waiting for "LOG IN" before anything is asserted, since
        // the entries appear only once the session state is known.
        app.waitUntil("the guest's menu") { "LOG IN" in app.texts() }
        assertTrue(app.texts().containsAll(listOf("ABOUT US", "Terms and conditions", "Secure shopping")))
        assertFalse("My profile" in app.texts())
        app.compose.onNodeWithText("Terms and conditions").performClick()
        // Each tap is judged by the screen it requested, not by what ends up on top.
        assertEquals(TermsScreen, app.asked.last())
        app.compose.onNodeWithText("Contact us").performClick()
        assertEquals(StoresScreen, app.asked.last())
        app.compose.onNodeWithText("LOG IN").performClick()
        app.compose.onNodeWithText("Continue with e-mail", ignoreCase = true).performClick()
        // Choosing e-mail in the sheet opened by LOG IN must request AuthScreen with removeStack
        // false.
        assertFalse((app.asked.last() as AuthScreen).removeStack)
        // Leaving the menu before signing in makes the next goTo compose it again in the signed-in
        // state.
        app.goTo(MainScreen)

        app.signInNewUser()
        app.goTo(MenuMainScreen)
        app.waitUntil("the user's menu") { "LOG OUT" in app.texts() }
        // "HELLO, ADA" is upper-cased from the new user's first name.
        assertTrue(app.texts().containsAll(listOf("HELLO, ADA", "My profile", "Previous orders", "Subscriptions", "Saved addresses",
            "Saved cards", "Saved items", "Dietary profile", "Application settings")))
        assertFalse("Terms and conditions" in app.texts())
        app.compose.onNodeWithText("My profile").performClick()
        assertEquals(ProfileScreen, app.asked.last())
    }

    /** Log-out drops the session at the server and on the device, and the app goes on as a new guest. */
    @Test fun logOutStartsANewGuestSession() {
        app.signInNewUser()
        // The signed-in token is kept, so the wait below can tell a newly issued guest token from
        // it.
        val token = prefs.accessToken!!
        app.goTo(MenuMainScreen)
        app.waitUntil("the user's menu") { "LOG OUT" in app.texts() }
        app.compose.onNodeWithText("LOG OUT").performClick()
        // This passes only once the app is a guest and holds a token that is neither empty nor the
        // old one. If prefs still held the old token, or none, it keeps polling.
        app.waitUntil("the guest session") { prefs.isGuestUser && prefs.accessToken.orEmpty() !in listOf("", token) }
        // Besides clearing the device, log-out must also remove the old token from the backend's
        // sessions.
        assertFalse(token in app.backend.state.sessions)
        assertNull(app.session().userId)
        app.waitUntil("the brands") { app.asked.last() == BrandsMainScreen }
    }

    /** The menu's pages, opened one over another, come back when Android recreates the activity (a rotation). */
    @Test fun pagesComeBackAfterRecreation() {
        app.signInNewUser()
        listOf(MenuMainScreen, ProfileScreen, OrdersScreen, SavedAddressesScreen, CreditCardsScreen, DietaryProfileScreen,
            ApplicationSettingsScreen, PrivacyScreen, TermsScreen).forEach { app.goTo(it) }
        // The fragment classes are recorded in stack order, so the comparison after recreate
        // checks both which pages return and their order.
        val pages = app.activity.supportFragmentManager.fragments.map { it.javaClass }
        app.recreate()
        assertEquals(pages, app.activity.supportFragmentManager.fragments.map { it.javaClass })
        // The top page must also be resumed, not only recreated.
        assertTrue(app.top()!!.isResumed)
    }
}
