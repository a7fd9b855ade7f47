/*
 * Builds MyFirebaseMessagingService with Robolectric and calls its callbacks by hand, so no real
 * messaging connection is involved. Results are read from the app's preferences helper and from
 * the shadow of the notification manager.
 */
package com.zalrozo.locale

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.zalrozo.locale.application.LocaleApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class PushTest {
    @get:Rule val app = App()

    /** A new FCM token is kept for the device; a plain notification message is shown. */
    @Test fun pushTokenAndMessage() {
        // create() runs the service's onCreate before the test calls its callbacks directly.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        val context = ApplicationProvider.getApplicationContext<LocaleApplication>()
        // The token passed to onNewToken is expected to be saved unchanged as fcmToken in the
        // app's preferences.
        assertEquals("fcm-token-1", context.preferencesHelper.fcmToken)

        // The two gcm.n keys make up the notification block with the message's body; the data-only
        // test below leaves both out.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "Your order is on its way")
        }))
        val shown = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // single() fails on zero or on several notifications, so exactly one must have been
        // posted, with the body in its android.text extra.
        assertEquals("Your order is on its way", shown.single().extras.getString("android.text"))
    }

    /** A data message of one entry and no notification block posts nothing, and the service lives on. */
    @Test fun dataOnlyMessageShowsNoNotification() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The bundle holds a single data entry and no gcm.n keys; the test passes only if
        // onMessageReceived returns without throwing.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("order_id", "42") }))
        val context = ApplicationProvider.getApplicationContext<LocaleApplication>()
        assertEquals(0, shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size)
    }
}
