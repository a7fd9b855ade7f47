/*
 * Tests Home after a real launch, with the device location fed in as a simulated GPS fix.
 * `launchAt` grants location permissions, starts the app, waits until Home shows brands and then
 * simulates the fix on the shadowed `LocationManager`. The fused client from
 * `ShadowLocationServices` passes that fix on to the app. The `home` and `views` getters look Home
 * up again inside the top `MainFragment` on every access, so they follow whichever view is
 * current. Signed-in cases put a backend session and token in place before `launchAt`.
 */
package com.zalrozo.locale.feature.main.home

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.application.LocaleApplication
import com.zalrozo.locale.core.navigation.BrandDetailsScreen
import com.zalrozo.locale.core.navigation.CateringScreen
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.OrderSummaryScreen
import com.zalrozo.locale.feature.create_edit_address.CreateEditAddressFragment
import com.zalrozo.locale.feature.main.MainFragment
import com.zalrozo.locale.feature.main.brands.catering.CateringFragment
import com.zalrozo.locale.feature.main.cart.order_address.topTexts
import com.zalrozo.locale.feature.main.home.databinding.HomeFragmentBinding
import com.zalrozo.locale.feature.order.placeOrder
import com.zalrozo.locale.feature.order.signInDiner
import com.zalrozo.locale.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Order
import standin.backend.Session
import standin.backend.State

/** The device's location comes from Robolectric's LocationManager shadow, through ShadowLocationServices. */
@RunWith(AppRunner::class)
@Config(shadows = [ShadowLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class HomeTest {
    /**
     * The app is not started by the rule, so each test can set permissions and preferences before
     * `launchAt` launches it.
     */
    @get:Rule val app = App(start = false)

    private val context get() = ApplicationProvider.getApplicationContext<LocaleApplication>()
    /**
     * `single()` requires exactly one Home among the main screen's child fragments, and it throws
     * while Home is not there.
     */
    private val home get() = (app.top() as MainFragment).childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    private val views get() = HomeFragmentBinding.bind(home.requireView())

    private fun launchAt(latitude: Double, longitude: Double) {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        app.launch()
        // The fix is simulated only once Home is attached and its brand list has rows.
        app.waitUntil("the brands") { (app.top() as? MainFragment)?.childFragmentManager?.fragments?.any { it is HomeFragment } == true &&
            views.recyclerView.childCount > 0 }
        val location = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude }
        // The shadow delivers this fix to the GPS listeners registered on the same manager, which
        // is where the fused client's listeners sit.
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    }

    /** From the device's location a guest's Home names its delivery area over the brands; a brand and catering open. */
    @Test fun guestHomeFollowsTheLocation() {
        launchAt(25.08, 55.14)
        app.waitUntil("the delivery area") { "Dubai Marina" in app.texts() }
        // With the fix at this point, the test expects three brand rows and a visible catering
        // item.
        assertEquals(3, views.recyclerView.childCount)
        assertEquals(View.VISIBLE, views.cateringItem.root.visibility)
        assertEquals("Dubai Marina", context.preferencesHelper.userSelectedAddressName)

        views.recyclerView.getChildAt(0).performClick()
        assertEquals(BrandDetailsScreen(1), app.asked.last())
        app.goTo(com.zalrozo.locale.core.navigation.MainScreen)
        // `runCatching` turns the exceptions thrown by the getters while Home is being rebuilt
        // into "not yet".
        app.waitUntil("Home again") { runCatching { views.cateringItem.root.isShown }.getOrDefault(false) }
        views.cateringItem.root.performClick()
        app.waitUntil("the catering form") { app.top() is CateringFragment }
        assertEquals(CateringScreen, app.asked.last())
    }

    /** A signed-in user's placed order shows in Home's live tracker, which opens its summary. */
    @Test fun liveOrderTracker() {
        // The first seeded user gets a session under a fixed token and a "processing" order placed
        // now. The token and the non-guest flag are then written to preferences so the app starts
        // signed in as that user.
        val user = app.backend.state.users.values.first()
        app.backend.state.sessions["tok-home-test"] = Session("tok-home-test", user.id)
        val order = Order(app.backend.state.newId(), user.id, "delivery", null, 11, null, null, mutableListOf(), mutableListOf(),
            emptyList(), mutableListOf(), 0.0, 0.0, 0.0, 0.0, 0.0, emptyList(), State.stamp(State.now().plusMinutes(30)))
        order.state = "processing"
        order.placedAt = State.stamp(State.now())
        app.backend.state.orders[order.id] = order
        context.preferencesHelper.accessToken = "tok-home-test"
        context.preferencesHelper.isGuestUser = false

        launchAt(25.08, 55.14)
        // The test expects "processing" to show in the tracker as "Preparing".
        app.waitUntil("the tracker") { "Preparing - Order #${order.id}" in app.texts() }
        assertEquals(View.VISIBLE, views.orderTrackersViewPager.visibility)
        views.orderTrackersViewPager.getChildAt(0).performClick()
        assertEquals(OrderSummaryScreen(order.id), app.asked.last())
    }

    /** A guest in a delivery area over 3 km from every known place taps Home's place chip; the editor names the nearest street. */
    @Test fun placeChipOpensTheEditorWithTheNearestStreet() {
        // The stored point matches the simulated fix, so the saved location and the device agree
        // from launch.
        context.preferencesHelper.userLatitude = "25.219"
        context.preferencesHelper.userLongitude = "55.299"
        launchAt(25.219, 55.299)
        app.waitUntil("the delivery area") { "Downtown Dubai" in app.texts() }
        app.compose.onNodeWithText("Downtown Dubai").performClick()
        app.waitUntil("the nearest street") { app.top() is CreateEditAddressFragment && "1, Mohammed Bin Rashid Boulevard" in app.topTexts() }
    }

    /** After a payment Home's live tracker shows the paid order, with no toast of an unknown order state. */
    @Test fun paidOrderInTracker() {
        launchAt(25.08, 55.14)
        val order = app.placeOrder(app.signInDiner())
        app.goTo(MainScreen)
        // The wait also ends on a "No enum constant" toast, so that case fails in the assertion
        // below with the toast as its message instead of timing out.
        app.waitUntil("the tracker") { "Preparing - Order #${order.id}" in app.texts() || lastToast().orEmpty().startsWith("No enum constant") }
        assertFalse(lastToast().orEmpty(), lastToast().orEmpty().startsWith("No enum constant"))
    }
}
