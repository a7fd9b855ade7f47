package com.zalrozo.locale.feature.main.banners

import android.webkit.WebView
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.BannerDetailsScreen
import com.zalrozo.locale.core.navigation.BrowserScreen
import com.zalrozo.locale.core.navigation.StaticLinkScreen
import com.zalrozo.locale.feature.browser.BrowserFragment
import com.zalrozo.locale.feature.main.MainFragment
import com.zalrozo.locale.feature.main.banners.details.BannerDetailsFragment
import com.zalrozo.locale.features.brands.details.BrandDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class BannersTest {
    @get:Rule val app = App()

    private fun shown(text: String) = runCatching { app.find(text) }.isSuccess

    private fun webView() = app.top()!!.requireView().findViewById<WebView>(
        if (app.top() is BrowserFragment) com.zalrozo.locale.feature.browser.R.id.webView
        else com.zalrozo.locale.feature.main.banners.details.R.id.bannerDetailsWebView)

    /** The feed lists the banners; an external link opens the browser, a modal banner its details. */
    @Test fun feedOpensBrowserOrDetails() {
        app.activity.addFragment(BannersFragment.newInstance())
        app.waitUntil("the banners") { shown("New pizza") }
        app.click("Keto month")
        assertEquals(BrowserScreen("https://kitchens.example/keto", "Keto month"), app.asked.last())
        app.waitUntil("the browser") { app.top() is BrowserFragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the feed again") { app.top() is BannersFragment }
        app.click("New pizza")
        assertEquals(BannerDetailsScreen(32), app.asked.last())
    }

    /** The details show the modal window's title, body and button; the button asks for its link. */
    @Test fun detailsShowContentAndLink() {
        app.goTo(BannerDetailsScreen(32))
        app.waitUntil("the details") { shown("Stone-baked Margherita") }
        assertTrue(app.top() is BannerDetailsFragment)
        assertTrue(shadowOf(webView()).lastLoadDataWithBaseURL.data.contains("Our classic, baked at 450 degrees."))
        app.click("Order now")
        assertEquals(StaticLinkScreen("https://kitchens.example/order/pizza-lab"), app.asked.last())
    }

    /** The seeded banner's button, an order link, opens its brand's menu. */
    @Test fun buttonOpensBrandMenu() {
        app.goTo(BannerDetailsScreen(32))
        app.waitUntil("the details") { shown("Order now") }
        app.click("Order now")
        app.waitUntil("the brand's menu") {
            (app.top() as? MainFragment)?.childFragmentManager?.fragments?.any { it is BrandDetailsFragment } == true && "Margherita" in app.texts()
        }
        assertTrue("Pizza Lab" in app.texts())
    }

    /** The banners link opens the feed. */
    @Test fun feedLink() {
        app.open(app.link("/banners"))
        app.waitUntil("the banners") { app.top() is BannersFragment && shown("New pizza") }
    }

    /** The feed comes back with its banners when Android recreates the activity (a rotation). */
    @Test fun feedSurvivesRecreation() {
        app.open(app.link("/banners"))
        app.waitUntil("the banners") { app.top() is BannersFragment && shown("New pizza") }
        app.recreate()
        app.waitUntil("the banners again") { app.top() is BannersFragment && shown("New pizza") }
    }

    /** The browser shows the title and loads the url; back closes it. */
    @Test fun browserLoadsTheUrl() {
        app.goTo(BrowserScreen("https://kitchens.example/keto", "Keto month"))
        app.waitUntil("the browser") { app.top() is BrowserFragment }
        assertTrue(shown("Keto month"))
        assertEquals("https://kitchens.example/keto", shadowOf(webView()).lastLoadedUrl)
        app.click("Back")
        app.waitUntil("the browser to close") { app.top() !is BrowserFragment }
    }
}
