/*
 * Tests the mail inbox through the app's UI and the test backend. `envelope()` finds a row on the
 * top screen by its title text and returns the envelope's text color, which the tests read as the
 * mail's read state. The main test seeds a user with two gift mails, opens one, waits until both
 * the backend and the app repository mark it read, and reopens the inbox to compare colors. The
 * second test checks that a link opens the inbox.
 */
package com.zalrozo.locale.feature.main.mail

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.navigation.MailMainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.backend.Mail
import standin.backend.State
import standin.backend.User
import com.zalrozo.locale.core.ui.base.R as BaseR

@RunWith(AppRunner::class)
class MailTest {
    @get:Rule val app = App()

    /** The envelope of the mail titled [title] on the top screen. */
    private fun envelope(title: String): Int {
        // Lazy pre-order walk: each view comes before its descendants.
        fun walk(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { walk(it) } ?: emptySequence())
        // `first()` throws while no view shows the title, which the waits turn into "not yet"
        // through `runCatching`. The title's direct parent must be the row holding the envelope.
        val row = walk(app.top()!!.requireView()).first { it is TextView && it.text.toString() == title }.parent as View
        return row.findViewById<TextView>(R.id.envelopeImageView).currentTextColor
    }

    /** The inbox lists the gifts (one coupon, two coupons); opening one marks it read, as the inbox shows next time. */
    @Test fun inboxAndMarkingRead() {
        val state = app.backend.state
        val user = User(state.newId(), "inbox-${state.newId()}@example.com", "Secret123!", "Ida", "Inbox")
        val stamp = State.stamp(State.now())
        // The two mails carry one and two coupons; the inbox is expected to title them "<sender>
        // gifted you 1 coupon" and "... 2 coupons".
        user.mails += Mail(state.newId(), "Kitchens", "A gift", stamp, listOf(701))
        user.mails += Mail(state.newId(), "Zed", "Two gifts", stamp, listOf(701, 702))
        synchronized(state) { state.users[user.id] = user }
        app.signIn(user)

        app.goTo(MailMainScreen)
        // The second mail's row existing means the list has been drawn.
        app.waitUntil("the mails") { runCatching { envelope("Zed gifted you 2 coupons") }.isSuccess }
        assertEquals(ContextCompat.getColor(app.activity, BaseR.color.alizarinColor), envelope("Kitchens gifted you 1 coupon"))

        app.click("Kitchens gifted you 1 coupon")
        val repository = app.activity.applicationDeps().appRepository()
        // Both the backend's flag and the repository's cached copy must show the mail as read.
        app.waitUntil("the mail read") { user.mails[0].read && repository.getMailsApiResponse()!!.first { it.id == user.mails[0].id }.read == true }
        // Opening one mail leaves the other unread.
        assertTrue(!user.mails[1].read)
        // The wait below then requires a new top fragment, so the colors are read from a freshly
        // loaded inbox.
        val before = app.top()
        app.goTo(MailMainScreen)
        app.waitUntil("the inbox again") { app.top() !== before && runCatching { envelope("Zed gifted you 2 coupons") }.isSuccess }
        assertEquals(ContextCompat.getColor(app.activity, BaseR.color.authGreyTextColor), envelope("Kitchens gifted you 1 coupon"))
        assertEquals(ContextCompat.getColor(app.activity, BaseR.color.alizarinColor), envelope("Zed gifted you 2 coupons"))
    }

    /** The inbox link opens the inbox. */
    @Test fun inboxLink() {
        // A link with path "/inbox" goes straight to the mail screen.
        app.open(app.link("/inbox"))
        app.waitUntil("the inbox") { app.top() is MailFragment }
    }
}
