package com.zalrozo.locale.feature.contact

import android.widget.EditText
import com.zalrozo.locale.lastToast
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.FeedbackScreen
import com.zalrozo.locale.core.navigation.OrderFeedbackScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class ContactTest {
    @get:Rule val app = App()

    private fun field(id: Int) = app.top()!!.requireView().findViewById<EditText>(id)


    private fun open(screen: com.zalrozo.locale.core.navigation.Screen) {
        app.goTo(screen)
        app.waitUntil("the feedback form") { app.top() is ContactFragment }
    }

    /** A guest's feedback with name and e-mail is sent, and the form closes. */
    @Test fun feedbackIsSent() {
        open(FeedbackScreen)
        field(R.id.nameEditText).setText("Ada")
        field(R.id.emailEditText).setText(" ada@example.com ")
        field(R.id.commentsAndQuestionsEditText).setText("More salads, please")
        app.click("Send feedback")
        app.waitUntil("the feedback") { app.backend.state.feedbacks.isNotEmpty() }
        val sent = app.backend.state.feedbacks.last()
        assertEquals(listOf("More salads, please", "Ada", "ada@example.com", "android"),
            listOf(sent["text"], sent["name"], sent["email"], sent["device_type"]))
        app.waitUntil("the form to close") { app.top() !is ContactFragment }
        assertEquals("Feedback sent successfully.", lastToast())
    }

    /** The order's feedback carries its id; an empty text is refused and the form stays with the server's message. */
    @Test fun orderIdAndRefusal() {
        open(OrderFeedbackScreen(4711))
        app.click("Send feedback")
        app.waitUntil("the refusal") { lastToast() != null }
        assertEquals("text: can't be blank.", lastToast())
        assertTrue(app.top() is ContactFragment)
        field(R.id.commentsAndQuestionsEditText).setText("Cold fries")
        app.idle(600) // the button takes one tap in 600 ms
        app.click("Send feedback")
        app.waitUntil("the feedback") { app.backend.state.feedbacks.any { it["text"] == "Cold fries" } }
        assertEquals("4711", app.backend.state.feedbacks.last { it["text"] == "Cold fries" }["order_id"])
    }

    /** After a rotation the system re-creates the form, which still sends to the server (an empty text, refused, stores no feedback). */
    @Test fun formComesBackAfterRotation() {
        open(OrderFeedbackScreen(4712))
        app.recreate()
        app.waitUntil("the form again") { app.top() is ContactFragment }
        app.click("Send feedback")
        app.waitUntil("the refusal") { lastToast() == "text: can't be blank." }
    }
}
