package com.zalrozo.locale.features.brands.details

import com.zalrozo.locale.lastToast
import com.zalrozo.locale.session
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.navigation.BrandDetailsScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationScreen
import com.zalrozo.locale.feature.main.MainFragment
import com.zalrozo.locale.feature.main.R as MainR
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class BrandMenuTest {
    @get:Rule val app = App()

    private fun open(brandId: Int, shown: String) {
        app.goTo(BrandDetailsScreen(brandId))
        app.waitUntil(shown) { shown in app.texts() }
    }

    /** The brand's menu by category; a category chip scrolls to its section; a product opens its customization. */
    @Test fun menuByCategory() {
        open(1, "Margherita")
        assertTrue(app.texts().containsAll(listOf("Pizza Lab", "Pizzas", "Sides")))
        assertFalse("I AGREE" in app.texts())
        app.compose.onNodeWithText("Margherita").performClick()
        assertEquals(ProductCustomizationScreen(101), app.asked.last())

        open(1, "Margherita")
        app.compose.onAllNodesWithText("Sides")[0].performClick()
        app.waitUntil("the sides") { "Garlic Bread" in app.texts() }
        app.compose.onNodeWithText("Garlic Bread").performClick()
        assertEquals(ProductCustomizationScreen(103), app.asked.last())
    }

    /** An order link (brand, category, product slugs) opens that brand's menu. */
    @Test fun orderLinkOpensBrandMenu() {
        app.open(app.link("/order/green-bowl/bowls/power-bowl"))
        app.waitUntil("the brand's menu") {
            (app.top() as? MainFragment)?.childFragmentManager?.fragments?.any { it is BrandDetailsFragment } == true && "Power Bowl" in app.texts()
        }
        assertTrue(app.texts().containsAll(listOf("Green Bowl", "Meal plans")))
    }

    /** An order_alone brand asks to agree to its disclaimer first; declining closes the app. */
    @Test fun ageDisclaimer() {
        open(3, "Sold only to holders of a valid alcohol licence.")
        app.compose.onNodeWithText("I AGREE").performClick()
        app.waitUntil("the menu") { "House Red" in app.texts() && "I AGREE" !in app.texts() }

        open(3, "NOT THIS TIME")
        app.compose.onNodeWithText("NOT THIS TIME").performClick()
        assertTrue(app.activity.isFinishing)
    }

    /** A swipe on the brand whose disclaimer is shown goes on to the next brand. */
    @Test fun swipeFromDisclaimer() {
        open(3, "Sold only to holders of a valid alcohol licence.")
        dragJoystick(60f)
        app.waitUntil("the next brand") { frame(); "Pizza Lab" in app.texts() && "I AGREE" !in app.texts() }
    }

    /** With a place chosen, items out of stock at the brand's stores can't be ordered, and a brand its store lacks is not offered. */
    @Test fun storesDecideWhatIsOffered() {
        app.session().cart.apply { addressId = 999; storeId = 13 }
        runBlocking { app.activity.applicationDeps().appRepository().getCartAndWallet() }

        open(1, "Temporarily out of stock")
        val asked = app.asked.size
        app.compose.onNodeWithText("Pepperoni").performClick()
        assertEquals(asked, app.asked.size)
        assertEquals("This item is temporarily unavailable",
            lastToast())

        open(2, "Not available in your locale")
        app.compose.onNodeWithText("OK").performClick()
        assertTrue(app.activity.isFinishing)
    }

    /** The bottom bar's joystick and its MotionLayout, which moves only as it draws (its animations keep the real clock). */
    private val joystick get() = (app.top() as MainFragment).requireView().findViewById<View>(MainR.id.joystick_layout)
    private val stick get() = joystick.findViewById<MotionLayout>(MainR.id.motion_layout)
    private val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    /** A frame of the device's display, which Robolectric leaves out: the joystick draws. */
    private fun frame() {
        app.idle(16)
        joystick.draw(canvas)
    }

    /** Drags the joystick [dx] pixels sideways from its middle in four moves, as a finger does, a frame after each event. */
    private fun dragJoystick(dx: Float) {
        val (x, y, down) = Triple(joystick.width / 2f, joystick.height / 2f, SystemClock.uptimeMillis())
        (0..5).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 5 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            joystick.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * minOf(i, 4) / 4, y, 0))
            frame()
        }
    }

    /** On a brand's menu, a swipe of the joystick to the right shows the next brand, one to the left the one before. */
    @Test fun joystickSwipesBetweenBrands() {
        open(1, "Margherita")
        dragJoystick(60f)
        app.waitUntil("the next brand") { frame(); "Green Bowl" in app.texts() && "Pizza Lab" !in app.texts() }
        app.waitUntil("the joystick back in the middle") { frame(); stick.currentState == MainR.id.state_default }
        dragJoystick(-60f)
        app.waitUntil("the brand before") { frame(); "Pizza Lab" in app.texts() && "Green Bowl" !in app.texts() }
    }
}
