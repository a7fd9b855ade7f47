/*
 * Starts the app while the test backend answers with an HTML error page, waits for the server-down
 * screen, then checks that its Refresh button asks for the main screen.
 */
package com.zalrozo.feature.server_down

import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.MainScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class ServerDownTest {
    @get:Rule val app = App(start = false)

    /** An HTML error page (the server under maintenance) opens the server-down screen; refresh goes home. */
    @Test fun serverDownAndRefresh() {
        // The backend is shared by every test in the JVM, so the finally block puts it back up
        // even when the wait times out.
        app.backend.state.down = true
        try {
            app.launch()
            app.waitUntil("the server-down screen") { app.top() is ServerDownFragment }
        } finally {
            app.backend.state.down = false
        }
        app.click("Refresh")
        // Only the last screen asked for is checked.
        assertEquals(MainScreen, app.asked.last())
    }
}
