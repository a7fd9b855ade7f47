package com.zalrozo.feature.main.cart.order_datetime

import android.view.KeyEvent
import com.zalrozo.locale.session
import android.view.View
import android.widget.NumberPicker
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.OrderDateTimeScreen
import com.zalrozo.locale.feature.main.cart.order_address.Spot
import com.zalrozo.locale.feature.main.cart.order_address.clickOnTop
import com.zalrozo.locale.feature.main.cart.order_address.signInWithAddresses
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.backend.State

@RunWith(AppRunner::class)
class OrderDateTimeTest {
    @get:Rule val app = App()

    /** Tomorrow at [hour] o'clock, or the day after when tomorrow is a Friday (the Jumeirah store is shut then). */
    private fun laterAt(hour: Int): DateTime = DateTime().plusDays(1).let { if (it.dayOfWeek == DateTimeConstants.FRIDAY) it.plusDays(1) else it }
        .withTime(hour, 0, 0, 0)

    /**
     * Orders the guest's cart for [time], signs in with the Jumeirah address (10:00-22:00, shut on Fridays)
     * into that cart, and opens the sheet.
     */
    private fun openSheetOrderedFor(time: DateTime): View {
        app.session().cart.datetime = time.toString()
        app.signInWithAddresses(Spot.Jumeirah, at = Spot.Jumeirah)
        app.goTo(OrderDateTimeScreen)
        app.waitUntil("the time sheet") { app.top() is OrderDateTimeFragment }
        app.idle(1000) // the sheet picks the cart's slot on its wheel a quarter second after it opens
        return app.top()!!.requireView()
    }

    private fun View.warning() = findViewById<View>(R.id.closedStoreWarningTextView)!!.visibility

    /** A later slot is picked on the wheel and saved to the cart; "now" saved takes the time off the cart. */
    @Test fun laterSlotThenNowGoToTheCart() {
        val sheet = openSheetOrderedFor(laterAt(13))
        app.waitUntil("the open check of the cart's time") { app.session().cart.datetime != null && sheet.warning() == View.INVISIBLE }
        // Two steps down the slot wheel (the second ends the first's scroll): 13:05 or later.
        val slots = sheet.findViewById<NumberPicker>(com.zalrozo.locale.core.ui.base.R.id.barrel_picker_slot)!!
        slots.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        repeat(5) { app.idle(100); slots.computeScroll() }
        app.clickOnTop("Save")
        app.waitUntil("the later time in the cart") { State.wallClock(app.session().cart.datetime)?.let { it.hour == 13 && it.minute > 0 } == true }
        app.waitUntil("the sheet to close") { app.top() !is OrderDateTimeFragment }

        app.goTo(OrderDateTimeScreen)
        app.waitUntil("the time sheet") { app.top() is OrderDateTimeFragment }
        app.clickOnTop("Now")
        app.clickOnTop("Save")
        app.waitUntil("now in the cart") { app.session().cart.datetime == null }
    }

    /** A time the store is shut shows the warning and turns saving off. */
    @Test fun closedStoreWarnsAndBlocksSaving() {
        val sheet = openSheetOrderedFor(laterAt(4))
        app.waitUntil("the closed warning") { sheet.warning() == View.VISIBLE }
        assertEquals(false, sheet.findViewById<View>(R.id.saveButton)!!.isEnabled)
    }
}
