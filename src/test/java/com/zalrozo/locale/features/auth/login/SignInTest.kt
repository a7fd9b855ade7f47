package com.zalrozo.locale.features.auth.login

import android.view.View
import com.zalrozo.locale.session
import com.zalrozo.locale.lastToast
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.navigation.AuthScreenLoginV2
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.features.auth.login.input.LoginInputFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast


/** Waits like waitUntil, letting Compose recompose (its clock is the test's) while it waits. */
fun App.await(what: String, condition: () -> Boolean) = waitUntil(what) { compose.mainClock.advanceTimeByFrame(); condition() }

/** Compose nodes of the screen on top (the screens below stay composed). */
fun App.onTop() = SemanticsMatcher("on the top screen") { node ->
    generateSequence(node.root as? View) { it.parent as? View }.any { it === top()?.view }
}

fun App.node(text: String) = compose.onNode(hasText(text, ignoreCase = true) and onTop())

fun App.field(i: Int) = compose.onAllNodes(hasSetTextAction() and onTop())[i]

/** Types [values] into the top screen's text fields, in order, then taps [action]. */
fun App.fill(vararg values: String, action: String) {
    values.forEachIndexed { i, v -> field(i).performTextInput(v) }
    node(action).performClick()
    idle()
}

@RunWith(AppRunner::class)
class SignInTest {
    @get:Rule val app = App()

    private val prefs get() = app.activity.applicationDeps().preferencesHelper

    /** The guest's cart moves into the account on sign-in; the main screen follows. */
    @Test fun signInWithEmail() {
        runBlocking { app.activity.applicationDeps().appRepository().addMenuItemToCart(MenuItemApiRequest(menuItemId = 103, sizeId = 304, quantity = 2)) }
        app.goTo(AuthScreenLoginV2())
        app.waitUntil("the sign-in screen") { app.top() is LoginInputFragment }
        app.fill("alice@example.com", "Secret123!", action = "Sign in")
        app.await("the main screen") { app.asked.last() == MainScreen }
        val session = app.session()
        assertEquals(1001, session.userId)
        assertEquals(listOf(2), session.cart.lines.map { it.quantity })
        assertEquals("Welcome, Alice!", lastToast())
    }

    /** Empty fields and a wrong password are refused with the server's message; the user stays a guest. */
    @Test fun wrongPasswordOrEmptyFieldRefused() {
        app.goTo(AuthScreenLoginV2())
        app.waitUntil("the sign-in screen") { app.top() is LoginInputFragment }
        app.fill(action = "Sign in")
        app.await("the refusal") { lastToast() == "Invalid email or password." }
        ShadowToast.reset()
        app.fill("alice@example.com", "Wrong123!", action = "Sign in")
        app.await("the refusal") { lastToast() == "Invalid email or password." }
        assertEquals(true, prefs.isGuestUser)
        assertEquals(listOf(MainScreen, AuthScreenLoginV2()), app.asked)
    }
}
