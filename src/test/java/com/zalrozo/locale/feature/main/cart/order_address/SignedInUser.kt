package com.zalrozo.locale.feature.main.cart.order_address

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalrozo.locale.App
import com.zalrozo.locale.application.LocaleApplication
import standin.backend.Address
import standin.backend.User

/** A point of a delivery area of the stand-in's seed: its area, the area's store. */
enum class Spot(val lat: Double, val lng: Double, val areaId: Int, val storeId: Int) {
    Marina(25.0785, 55.1395, 21, 11), Downtown(25.1975, 55.274, 22, 12), Jumeirah(25.21, 55.24, 23, 13),
    /** About 45 m from Downtown: "nearby" it. */
    DowntownTower(25.1978, 55.2743, 22, 12)
}

/**
 * A user of the stand-in made for one test, with one address named after each spot, signed in through
 * the app's repository from the guest session the app started with, standing at [at]; what the main
 * screen does a second later about the addresses near that point is done when this returns.
 */
fun App.signInWithAddresses(vararg spots: Spot, at: Spot = Spot.Downtown): User {
    val state = backend.state
    val user = User(state.newId(), "addresses-${state.newId()}@example.com", "Secret123!", "Ada", "Tester")
    spots.forEach {
        user.addresses += Address(state.newId(), mutableMapOf("name" to it.name, "latitude" to it.lat, "longitude" to it.lng,
            "route" to "${it.name} Road", "street_number" to "1"), it.storeId, it.areaId, it.name)
    }
    synchronized(state) { state.users[user.id] = user }
    val prefs = ApplicationProvider.getApplicationContext<LocaleApplication>().preferencesHelper
    prefs.userLatitude = at.lat.toString()
    prefs.userLongitude = at.lng.toString()
    signIn(user)
    // A second after signing in the main screen hears about the addresses near the user (and may open a screen for them).
    idle(1100)
    val settled = System.nanoTime() + 1_000_000_000L
    waitUntil("the main screen's own calls") { System.nanoTime() > settled }
    return user
}


/** The shown texts of the top fragment (a sheet or screen over the main screen). */
fun App.topTexts(): List<String> = shownTextViews(top()!!.requireView()).map { it.text.toString() }.filter { it.isNotBlank() }

/** Taps the shown view with [text] in the top fragment (or the clickable view around it). */
fun App.clickOnTop(text: String) {
    val view = shownTextViews(top()!!.requireView()).firstOrNull { it.text.toString() == text } ?: error("No \"$text\" in ${topTexts()}")
    generateSequence<View>(view) { it.parent as? View }.first { it.isClickable }.performClick()
    idle()
}

private fun shownTextViews(v: View): List<TextView> = when {
    !v.isShown -> emptyList()
    v is TextView -> listOf(v)
    v is ViewGroup -> (0 until v.childCount).flatMap { shownTextViews(v.getChildAt(it)) }
    else -> emptyList()
}
