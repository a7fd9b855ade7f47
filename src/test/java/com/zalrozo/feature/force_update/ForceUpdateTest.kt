/*
 * Checks that the force-update screen's Update now button starts a view intent for the app's store
 * listing, read back from Robolectric's record of started activities.
 */
package com.zalrozo.feature.force_update

import android.content.Intent
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.ForceUpdateScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class ForceUpdateTest {
    @get:Rule val app = App()

    /** The force-update screen's button opens the app's store listing. */
    @Test fun updateNowOpensTheStoreListing() {
        app.goTo(ForceUpdateScreen)
        app.waitUntil("the force-update screen") { app.top() is ForceUpdateFragment }
        app.click("Update now")
        // This takes the latest started intent off Robolectric's queue; if the click started
        // nothing it is null, and the next line throws.
        val store = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.zalrozo.locale", store.dataString)
    }
}
