/*
 * Places an order as a signed-in diner and opens the add-to-calendar sheet for the order's single
 * group. It then checks the calendar insert intent the sheet starts. The sheet's view model is
 * polled until its address is loaded, so the taps come after the order data arrives. The intent's
 * action, URI, title, location, begin and end times and description are compared in one list.
 */
package com.zalrozo.locale.feature.add_to_calendar

import android.content.Intent
import android.provider.CalendarContract
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.AddToCalendarScreen
import com.zalrozo.locale.feature.add_to_calendar.databinding.AddToCalendarFragmentBinding
import com.zalrozo.locale.feature.order.placeOrder
import com.zalrozo.locale.feature.order.signInDiner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.OffsetDateTime

@RunWith(AppRunner::class)
class AddToCalendarTest {
    @get:Rule val app = App()

    /** The delivery becomes a one-hour calendar event at its quoted time, listing its items. */
    @Test fun deliveryGoesToTheCalendar() {
        val order = app.placeOrder(app.signInDiner())
        // single() fails if the order has anything other than exactly one group.
        app.goTo(AddToCalendarScreen(order.id, order.groups.single().id))
        val sheet = app.top() as AddToCalendarFragment
        val views = AddToCalendarFragmentBinding.bind(sheet.requireView())
        val model = ViewModelProvider(sheet)[AddToCalendarViewModel::class.java] // the sheet's own, made as it opened
        app.waitUntil("the order and its address") { model.address != null }
        // The Microsoft calendar option is picked before adding; the intent checked below is the
        // one this choice starts.
        views.microsoftCalendarLayout.root.performClick()
        views.addToCalendarButton.root.performClick()
        app.waitUntil("the sheet to close") { app.top() !is AddToCalendarFragment }
        val event = shadowOf(app.activity).nextStartedActivity
        // Begin is quotedAt in epoch milliseconds, and end is begin plus 3,600,000 ms. For
        // example, a quote of 12:00 UTC gives an event from 12:00 to 13:00 UTC.
        val begin = OffsetDateTime.parse(order.quotedAt).toInstant().toEpochMilli()
        assertEquals(listOf(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI, "My Order", "Home", begin, begin + 3_600_000),
            listOf(event.action, event.data, event.getStringExtra(CalendarContract.Events.TITLE), event.getStringExtra(CalendarContract.Events.EVENT_LOCATION),
                event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0), event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)))
        val description = event.getStringExtra(CalendarContract.Events.DESCRIPTION)!!
        // The description is passed as the assertion message so a failure prints it. It must hold
        // the order number, the "3x Garlic Bread" line and the order's status path.
        assertTrue(description, "Order Number: ${order.id}" in description && "• 3x Garlic Bread" in description && "/order/${order.id}/status" in description)
    }
}
