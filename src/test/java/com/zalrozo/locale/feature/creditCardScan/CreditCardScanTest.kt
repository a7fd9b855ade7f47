/*
 * Checks the card scanner on its own: the intent that "ADD A NEW CARD" starts is taken from
 * Robolectric's record of the main activity, the scanner is built from it by hand, and tapping
 * "ENTER MANUALLY" must finish it with RESULT_OK and ManuallyInputIntent.
 */
package com.zalrozo.locale.feature.creditCardScan

import android.app.Activity
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.CreditCardsScreen
import com.zalrozo.locale.feature.cart.cartMain.signInShopper
import com.zalrozo.locale.feature.cart.cartMain.tap
import com.zalrozo.locale.feature.creditCardScan.model.ScanResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class CreditCardScanTest {
    @get:Rule val app = App()

    /** Started as the cards screen starts it; no camera here, so it searches until the user picks manual entry, its result. */
    @Test fun withoutCameraManualEntryIsTheResult() {
        app.signInShopper()
        app.goTo(CreditCardsScreen)
        app.waitUntil("the cards screen") { "Ending in 4242" in app.texts() }
        app.tap("ADD A NEW CARD")
        // Robolectric records the launch instead of running it; this takes the queued launch and
        // its intent.
        val started = shadowOf(app.activity).nextStartedActivityForResult

        // setup() runs the scanner through create, start and resume, so its screen is composed
        // before the wait.
        val controller = Robolectric.buildActivity(CreditCardScanActivity::class.java, started.intent).setup()
        val scan = controller.get()
        app.waitUntil("the scanner") { "Point the camera at your card" in app.texts() }
        app.compose.onNodeWithText("ENTER MANUALLY").performClick()
        app.idle()

        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals(ScanResult.ManuallyInputIntent, shadowOf(scan).resultIntent.getSerializableExtra(CreditCardScanActivity.ScanResultKey))
        // The hand-built activity is taken down so it does not outlive the test.
        controller.pause().stop().destroy()
    }
}
