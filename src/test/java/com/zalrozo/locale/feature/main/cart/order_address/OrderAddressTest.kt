package com.zalrozo.locale.feature.main.cart.order_address

import com.zalrozo.locale.App
import com.zalrozo.locale.session
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.OrderAddressFromLocateMeScreen
import com.zalrozo.locale.core.navigation.OrderAddressScreen
import com.zalrozo.locale.core.navigation.OrderSelectAddressNearByScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class OrderAddressTest {
    @get:Rule val app = App()

    /** The user's addresses, the cart's first; choosing another one makes it the cart's delivery address. */
    @Test fun chosenAddressGoesToTheCart() {
        val user = app.signInWithAddresses(Spot.Marina, Spot.Downtown)
        assertEquals(user.addresses[1].id, app.session().cart.addressId)
        app.goTo(OrderAddressScreen())
        app.waitUntil("the addresses") { app.topTexts().containsAll(listOf("Marina", "Downtown")) }
        assertEquals(listOf("Downtown", "Marina"), app.topTexts().filter { it == "Marina" || it == "Downtown" })

        app.clickOnTop("Marina")
        app.waitUntil("the cart's address") { app.session().cart.addressId == user.addresses[0].id }
        app.waitUntil("the sheet to close") { app.top() !is OrderAddressFragment }
        assertEquals("delivery", app.session().cart.type)
    }

    /**
     * Signed in near two of the addresses, the app offers just those; from a located point every address
     * comes, nearest first by the point's latitude and longitude both (the cart's always leads).
     */
    @Test fun nearbyAndLocatedPointsListNearestFirst() {
        app.signInWithAddresses(Spot.DowntownTower, Spot.Marina, Spot.Jumeirah, Spot.Downtown, at = Spot.Downtown)
        val names = Spot.values().map { it.name }
        app.waitUntil("the nearby addresses") { app.asked.last() is OrderSelectAddressNearByScreen && "Downtown" in app.topTexts() }
        assertEquals(listOf("Downtown", "DowntownTower"), app.topTexts().filter { it in names })

        app.goTo(OrderAddressFromLocateMeScreen(lat = Spot.Jumeirah.lat, lng = Spot.Jumeirah.lng))
        app.waitUntil("the addresses") { "Marina" in app.topTexts() }
        assertEquals(listOf("Downtown", "Jumeirah", "DowntownTower", "Marina"), app.topTexts().filter { it in names })
    }
}
