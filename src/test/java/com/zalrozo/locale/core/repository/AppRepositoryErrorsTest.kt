/*
 * Runs the repository against a local HttpServer whose reply status and body are fields the test
 * changes between calls. The Dagger component is built after locale.backend points at that server,
 * and a receiver collects session-expired and server-down events. The test then steps through a
 * 422 with field errors, a 401 with a stored guest token, a 502 with an HTML page, a 599 with a
 * JSON message, and finally a stopped server.
 */
package com.zalrozo.locale.core.repository

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.zalrozo.locale.appcomponent.DaggerApplicationComponent
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import kotlinx.coroutines.runBlocking
import me.kosert.flowbus.EventsReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** The repository's error paths against a server that answers every call with the status and body set here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRepositoryErrorsTest {

    /**
     * The handler reads status and body on every request, so setting them just before a call
     * decides that call's answer.
     */
    private var status = 200
    private var body = "{}"
    /**
     * Port 0 lets the system pick a free port, read back later from server.address; a backlog of 0
     * uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = body.toByteArray()
            // A body starting with < is sent as text/html and any other as application/json; the
            // 502 step relies on this.
            exchange.responseHeaders.add("Content-Type", if (body.startsWith("<")) "text/html" else "application/json")
            // The length is the encoded byte count rather than the string length, so bodies with
            // non-ASCII characters still match their header.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun tearDown() {
        // App.launch sets this property again, but a test that builds the repository on its own
        // would otherwise point at this stopped server.
        System.clearProperty("locale.backend")
        server.stop(0)
    }

    @Test
    fun serverErrorsSessionExpiryServerDownAndNetworkFailure() {
        // The property is set before the component is built, so the repository it creates talks to
        // this server.
        System.setProperty("locale.backend", "http://127.0.0.1:${server.address.port}/")
        val deps = DaggerApplicationComponent.factory().create(ApplicationProvider.getApplicationContext())
        val repository = deps.appRepository()
        val preferences = deps.preferencesHelper
        val events = mutableListOf<Any>()
        // skipRetained keeps events retained on the bus from earlier work out of the list, so only
        // this test's events are counted.
        EventsReceiver()
            .subscribeTo(UserSessionExpiredEvent::class.java, skipRetained = true) { events += it }
            .subscribeTo(ServerDownEvent::class.java, skipRetained = true) { events += it }
        // Runs the call, requires it to throw, then idles the main looper so any events posted
        // there reach the receivers before the asserts.
        fun failing(call: suspend () -> Any) = assertThrows(Exception::class.java) { runBlocking { call() } }
            .also { shadowOf(Looper.getMainLooper()).idle() }

        status = 422
        body = """{"message":"Invalid","error_list":[{"field":"email","message":"is taken"},{"field":"phone","message":"is short"}]}"""
        val invalid = failing { repository.getBanners() }
        assertEquals(ApiServerException::class.java, invalid.javaClass)
        // The message joins each error_list entry as field: message with ", " and ends with a
        // period; the top-level Invalid is not used, and a 422 posts no event.
        assertEquals("email: is taken, phone: is short.", invalid.message)
        assertEquals(emptyList<Any>(), events)

        // A 401 with a stored token is expected to post UserSessionExpiredEvent, empty the token
        // and clear the guest flag.
        preferences.accessToken = "expired"
        preferences.isGuestUser = true
        status = 401
        assertEquals(ApiServerException::class.java, failing { repository.getSettings() }.javaClass)
        assertEquals(listOf(UserSessionExpiredEvent::class.java), events.map { it.javaClass })
        assertEquals("", preferences.accessToken)
        assertEquals(false, preferences.isGuestUser)

        status = 502
        body = "<html><body>Bad gateway</body></html>"
        // With an HTML body the exception carries a fixed message instead of anything from the
        // page.
        assertEquals("Updating our servers screen.", failing { repository.getStores(shouldReturnNewCopy = true) }.message)
        status = 599
        body = """{"message":"Down"}"""
        // With a JSON body the server's message becomes the exception message; the 502 and the 599
        // each post one ServerDownEvent, which gives the count of 2.
        assertEquals("Down", failing { repository.getBrands() }.message)
        assertEquals(2, events.count { it is ServerDownEvent })

        // With the server stopped the connection itself fails, so the repository throws
        // NetworkException rather than ApiServerException.
        server.stop(0)
        assertEquals(NetworkException::class.java, failing { repository.getStores(shouldReturnNewCopy = true) }.javaClass)
    }
}
