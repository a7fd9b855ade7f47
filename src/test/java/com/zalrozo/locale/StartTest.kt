package com.zalrozo.locale

import androidx.test.core.app.ApplicationProvider
import com.zalrozo.locale.application.LocaleApplication
import com.zalrozo.locale.core.navigation.AuthScreen
import com.zalrozo.locale.core.navigation.CampaignScreen
import com.zalrozo.locale.core.navigation.ChoicesSubscriptionsScreenFromDeepLinking
import com.zalrozo.locale.core.navigation.LunchClubVerificationScreen
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.PasswordChange
import com.zalrozo.locale.core.navigation.StaticLinkScreen
import com.zalrozo.locale.feature.main.MainFragment
import com.zalrozo.locale.features.auth.login.input.LoginInputFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.backend.Pin

@RunWith(AppRunner::class)
class StartTest {
    @get:Rule val app = App(start = false)

    private val prefs get() = ApplicationProvider.getApplicationContext<LocaleApplication>().preferencesHelper

    /** The splash signs a new user in as a guest (POST /v2/guests), then opens the main screen. */
    @Test fun appStartsAsGuestOnTheMainScreen() {
        app.launch()
        assertEquals(listOf(MainScreen), app.asked)
        assertTrue(app.top() is MainFragment)
        assertTrue(prefs.isGuestUser)
        assertEquals(null, app.session().userId)
    }

    /** A magic link signs its user in once the splash is done; the app then shows the main screen. */
    @Test fun magicLinkSignsIn() {
        val user = app.backend.state.users.values.first()
        app.backend.state.pins["email:${user.email}"] = Pin("1234", user.id, "magic-start-test")
        app.launch(app.link("/passwordless?token=magic-start-test"))
        app.waitUntil("the sign-in") { prefs.isLoggedInUser }
        assertEquals(user.id, app.session().userId)
        assertEquals(MainScreen, app.asked.last())
    }

    /** A stored session the server no longer knows (401) is wiped and the user is sent to sign in. */
    @Test fun expiredSessionGoesToSignIn() {
        prefs.accessToken = "tok-forgotten"
        prefs.isGuestUser = false
        app.launch()
        app.waitUntil("the sign-in screen") { app.asked.lastOrNull() is AuthScreen }
        assertFalse(prefs.isLoggedInUser)
    }

    /** Back on the sign-in screen that an expired session opened leaves the user on the main screen, not on an empty window. */
    @Test fun backFromTheSignInAfterExpiryShowsTheMainScreen() {
        prefs.accessToken = "tok-dropped"
        prefs.isGuestUser = false
        app.launch()
        app.waitUntil("the sign-in screen") { app.top() is LoginInputFragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the main screen") { app.top() is MainFragment }
    }

    /** The links the app knows open their screens, also while it runs; banner actions are such links. */
    @Test fun linksOpenTheirScreens() {
        app.launch()
        listOf("/campaigns/bowl-lovers?token=bowl-2024", "/password-change?code=c1&email=a@b.c", "/lunch-club/5?token=t2",
            "/subscriptions/7?note=later", "/nothing-here").forEach {
            app.open(app.link(it))
        }
        app.goTo(StaticLinkScreen("https://app.example/campaigns/bowl-lovers"))
        assertEquals(
            listOf(MainScreen, CampaignScreen("bowl-lovers", "bowl-2024"), PasswordChange("c1", "a@b.c"), LunchClubVerificationScreen(5, "t2"),
                ChoicesSubscriptionsScreenFromDeepLinking(7, "later"), StaticLinkScreen("https://app.example/campaigns/bowl-lovers"),
                CampaignScreen("bowl-lovers", null)),
            app.asked
        )
    }

    /** A link cut short, without the slug or number its screen needs, opens nothing and the app stays on its screen. */
    @Test fun linksWithoutTheirIdOpenNothing() {
        app.launch()
        listOf("/campaigns", "/lunch-club/five?token=t2", "/subscriptions", "/order").forEach { app.open(app.link(it)) }
        assertEquals(listOf(MainScreen), app.asked)
        assertTrue(app.top() is MainFragment)
    }
}
