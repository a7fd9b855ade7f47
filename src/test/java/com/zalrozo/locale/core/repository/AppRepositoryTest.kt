/*
 * Drives the Dagger-built application graph under Robolectric against a backend whose URL is
 * passed in through the "locale.backend" system property. Each test builds its own component and
 * calls the repository's suspend methods inside runBlocking. It then checks both the parsed
 * answers and the flags the repository writes into the preferences helper. The second test empties
 * the backend's sessions mid-run to force the guest fallback.
 */
package com.zalrozo.locale.core.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrozo.locale.appcomponent.DaggerApplicationComponent
import com.zalrozo.locale.core.remote.auth.models.IdentityLoginApiRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/** The application graph built under Robolectric, its repository talking to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRepositoryTest {

    /**
     * The property is set while the field initialises, which is before any test body builds the
     * component that reads it.
     */
    private val backend = BackendStandIn.start().also { System.setProperty("locale.backend", it.url) }

    @After
    fun tearDown() {
        // Clearing the property and stopping the backend after each test stops a later component
        // from reaching a server that is already gone.
        System.clearProperty("locale.backend")
        backend.stop()
    }

    @Test
    fun guestThenLoginCallsComeBackParsedAndSetTheFlagsTheAppReads() = runBlocking {
        val deps = DaggerApplicationComponent.factory().create(ApplicationProvider.getApplicationContext())
        val repository = deps.appRepository()
        val preferences = deps.preferencesHelper
        // The repository is one instance within the component, so the cache checked below is
        // shared by every call.
        assertSame(repository, deps.appRepository())

        repository.loginAsGuest()
        assertTrue(preferences.isGuestUser)
        assertFalse(preferences.isLoggedInUser)
        assertFalse(preferences.accessToken.isNullOrEmpty())

        // A new copy asked for while nothing is cached comes from the server, and is cached after.
        val stores = repository.getStores(shouldReturnNewCopy = true)
        assertTrue(stores.isNotEmpty() && stores.all { it.name.isNotEmpty() })
        // Getting the same list object back from the no-argument call shows it came from the cache
        // rather than a second fetch.
        assertSame(stores, repository.getStores())
        assertEquals("delivery", repository.getCartAndWallet().cart.type)

        // A successful login must turn the guest flags into logged-in ones and store the returned
        // token, as the assertions below check.
        val login = repository.loginWithIdentity(IdentityLoginApiRequest("alice@example.com", "Secret123!"), null)
        assertEquals("alice@example.com", login.user.email)
        assertFalse(preferences.isGuestUser)
        assertTrue(preferences.isLoggedInUser)
        assertEquals(login.token, preferences.accessToken)
        assertEquals(login.user.newsletter, preferences.isNewsletterEnabled)
        assertEquals(login.user.sms, preferences.isSmsEnabled)
        assertEquals(login.user.signupCompleted, preferences.isSignupCompleted)
        assertEquals("Alice", preferences.firstName)
    }

    @Test
    fun cartCallOfAnExpiredSessionGoesOnAsAGuestWithoutTheUsersCachedData() = runBlocking {
        val deps = DaggerApplicationComponent.factory().create(ApplicationProvider.getApplicationContext())
        val repository = deps.appRepository()
        repository.loginWithIdentity(IdentityLoginApiRequest("alice@example.com", "Secret123!"), null)
        assertEquals(listOf("4242"), repository.getCreditCards().map { it.lastFour })

        // Emptying the server's session map invalidates the stored token without the app knowing,
        // so the next cart call meets an expired session.
        backend.state.sessions.clear()
        assertEquals("delivery", repository.getCartAndWallet().cart.type)
        assertTrue(deps.preferencesHelper.isGuestUser)
        // The empty card list shows that the logged-in user's cached cards were dropped when the
        // app fell back to guest.
        assertEquals(emptyList<String>(), repository.getCreditCards().map { it.lastFour })
    }
}
