package com.zalrozo.locale.feature.main

import android.view.View
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.feature.main.databinding.MainFragmentBinding
import com.zalrozo.locale.feature.main.home.HomeFragment
import com.zalrozo.locale.feature.main.home.databinding.HomeFragmentBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(AppRunner::class)
class MainShellTest {
    @get:Rule val app = App()

    private val main get() = app.top() as MainFragment
    private val bar get() = MainFragmentBinding.bind(main.requireView())
    private val tab get() = main.childFragmentManager.findFragmentById(R.id.container)

    /** Home first; the cart badge counts the cart's items; a tab, back to Home, back closes the app. */
    @Test fun tabsBadgeAndBack() {
        app.waitUntil("Home in the main screen") { (app.top() as? MainFragment)?.let { tab is HomeFragment } == true }
        // The app's first cart loads (the badge's and Home's brands') are in before the test adds: a later answer would replace the cart.
        app.waitUntil("the first loads") { bar.cartCounterTextView.text.toString() == "0" && HomeFragmentBinding.bind(tab!!.requireView()).recyclerView.childCount > 0 }
        assertEquals(View.GONE, bar.cartCounterTextView.visibility)

        runBlocking {
            app.activity.applicationDeps().appRepository()
                .addMenuItemToCart(MenuItemApiRequest(menuItemId = 103, sizeId = 304, quantity = 3))
        }
        app.waitUntil("the cart badge") { bar.cartCounterTextView.visibility == View.VISIBLE }
        assertEquals("3", bar.cartCounterTextView.text.toString())

        bar.cartLayout.performClick()
        app.idle()
        assertEquals(MainFragment.CART_FRAGMENT_POS.toString(), tab?.tag)
        assertEquals(View.VISIBLE, bar.cartSelectedView.visibility)

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("Home again") { tab is HomeFragment }
        assertEquals(View.GONE, bar.cartSelectedView.visibility)

        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.activity.isFinishing)
    }

    /** A release build keeps the bodies of calls, such as the token a sign-in answers with, out of the device log. */
    @Test fun bodiesStayOutOfTheLog() {
        val logged = java.util.Collections.synchronizedList(mutableListOf<String>())
        val okHttpLog = Logger.getLogger("okhttp3.OkHttpClient") // where OkHttp's logging interceptor writes off Android
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLog.addHandler(handler)
        try {
            app.signIn(app.backend.state.userByEmail("alice@example.com")!!)
        } finally {
            okHttpLog.removeHandler(handler)
        }
        val token = app.activity.applicationDeps().preferencesHelper.accessToken!!
        assertTrue(logged.none { token in it })
    }
}
