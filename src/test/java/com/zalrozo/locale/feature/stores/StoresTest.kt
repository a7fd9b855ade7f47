package com.zalrozo.locale.feature.stores

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.lastToast
import com.zalrozo.locale.application.LocaleApplication
import com.zalrozo.locale.core.navigation.FeedbackScreen
import com.zalrozo.locale.core.navigation.OrderStoreScreen
import com.zalrozo.locale.core.navigation.StoreDetailsScreen
import com.zalrozo.locale.core.navigation.StoresScreen
import com.zalrozo.locale.feature.main.cart.order.store.OrderStoreFragment
import com.zalrozo.locale.feature.stores.details.StoreDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppRunner::class)
@Config(shadows = [ShadowMaps.ShadowSupportMapFragment::class, ShadowMaps.ShadowBitmapDescriptorFactory::class,
    ShadowMaps.ShadowCameraUpdateFactory::class], instrumentedPackages = ["com.google.android.gms.maps"])
class StoresTest {
    @get:Rule val app = App()

    private fun topTexts(): List<TextView> {
        fun walk(v: View): Sequence<View> = if (!v.isShown) emptySequence() else sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { walk(it) } ?: emptySequence())
        return walk(app.top()!!.requireView()).filterIsInstance<TextView>().toList()
    }
    private fun texts() = topTexts().map { it.text.toString() }

    /** Taps the view with [text] on the top screen (the list sits over the main screen). */
    private fun tap(text: String) {
        generateSequence<View>(topTexts().first { it.text.toString() == text }) { it.parent as? View }.first { it.isClickable }.performClick()
        app.idle()
    }

    /** The stores in their order, open or closed; a store opens its details, the feedback row the form. */
    @Test fun storesOpenDetailsOrFeedback() {
        app.goTo(StoresScreen)
        app.waitUntil("the stores") { "Jumeirah" in texts() }
        val texts = texts()
        assertTrue(texts.indexOf("Marina") < texts.indexOf("Downtown") && texts.indexOf("Downtown") < texts.indexOf("Jumeirah"))
        assertTrue("Marina Walk Tower\nShop 4, Dubai Marina" in texts)
        tap("Downtown")
        assertEquals(StoreDetailsScreen(12), app.asked.last())
        app.waitUntil("the details") { app.top() is StoreDetailsFragment }
        tap("Back")
        app.waitUntil("the stores again") { app.top() is StoresFragment }
        tap("Send us your feedback")
        assertEquals(FeedbackScreen, app.asked.last())
    }

    /** The store's details, hours and brands; calling it and getting directions start the dialler and a map app. */
    @Test fun detailsCallAndDirections() {
        app.goTo(StoreDetailsScreen(13))
        app.waitUntil("the store") { "+97140000013" in texts() }
        val texts = texts()
        assertTrue("Jumeirah" in texts && "Beach Road Villa 7, Villa 7, Jumeirah" in texts)
        assertEquals("Closed", texts[texts.indexOf("Friday") + 1])
        tap("Call")
        val dial = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+97140000013", dial.action to dial.data.toString())
        tap("Directions")
        assertTrue(shadowOf(app.activity).nextStartedActivity.data.toString().startsWith("geo:25.21,55.25?q=25.21,55.25(Jumeirah)"))
    }

    /** The store's details come back after a rotation, the fragment recreated by the system. */
    @Test fun detailsComeBackAfterRotation() {
        app.goTo(StoreDetailsScreen(13))
        app.waitUntil("the store") { "+97140000013" in texts() }
        app.recreate()
        app.waitUntil("the store again") { app.top() is StoreDetailsFragment && "+97140000013" in texts() }
    }

    /** A store no longer in the list shows an error, and the app stays open. */
    @Test fun unknownStoreShowsError() {
        app.goTo(StoreDetailsScreen(99))
        app.waitUntil("the error") { lastToast() == "Store not found." }
    }

    /** The order's store picker lists the stores and puts the tapped one in the cart for pickup. */
    @Test fun pickupStoreGoesToTheCart() {
        app.goTo(OrderStoreScreen())
        app.waitUntil("the picker's stores") { app.top() is OrderStoreFragment && "Downtown" in texts() }
        tap("Downtown")
        val token = ApplicationProvider.getApplicationContext<LocaleApplication>().preferencesHelper.accessToken!!
        app.waitUntil("the pickup store") { app.backend.state.sessions.getValue(token).cart.storeId == 12 }
        assertEquals("pickup", app.backend.state.sessions.getValue(token).cart.type)
    }
}
