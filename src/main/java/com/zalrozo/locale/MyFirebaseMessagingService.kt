/*
 * Handles Firebase Cloud Messaging callbacks. A new token is saved with the device's ANDROID_ID in
 * the application's PreferencesHelper and then used to build a fresh Braze configuration. Each
 * incoming message is offered to Braze first, and only messages it does not handle are processed
 * here.
 */
package com.zalrozo.locale

import android.graphics.Color
import android.provider.Settings
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalrozo.locale.application.LocaleApplication
import com.zalrozo.locale.core.cache.PreferencesHelper
import timber.log.Timber

/**
 * Serves as both the channel id and its visible name, shared by channel creation and the
 * notification builder.
 */
const val CHANNEL_ID = "default"

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Assigned only in onNewToken; onMessageReceived does not read it.
     */
    private lateinit var preferencesHelper: PreferencesHelper

    companion object {
        fun printMap(mp: Map<*, *>) {
            for (entry in mp.entries)
                Timber.e("Key: " + entry.key + ", Value: " + entry.value)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The cast requires the application object to be a LocaleApplication, otherwise it throws
        // ClassCastException.
        preferencesHelper = (this.application as LocaleApplication).preferencesHelper
        val deviceId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        preferencesHelper.fcmToken = token
        preferencesHelper.deviceId = deviceId
        Timber.e("New FCM token received")
        val config = BrazeConfig.Builder()
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey(token)
            .setHandlePushDeepLinksAutomatically(true)
            .build()
        // Called on every token refresh with a config built from that token.
        Braze.configure(this, config)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // True when Braze recognised and handled the message, in which case nothing more happens
        // here.
        val wasBrazeNotification = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
        if (!wasBrazeNotification) {
            // Payloads with more than one data entry are only logged; others that carry a
            // notification block post a notification of its body.
            if (remoteMessage.data.size > 1) {
                printMap(remoteMessage.data)
            } else if (remoteMessage.notification != null) {
                val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_stat_locale_logo)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .setColor(Color.BLACK)
                    .setContentTitle(getString(com.zalrozo.locale.core.ui.base.R.string.locale_app_name))
                    .setContentText(remoteMessage.notification!!.body)
                // On Android 8 and later a notification on an unregistered channel is not shown,
                // so the channel is created before notify; repeating the call for an existing id
                // does not add a second channel.
                NotificationManagerCompat.from(this).createNotificationChannel(
                    NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(CHANNEL_ID).build()
                )
                // With the fixed id 0, each new notification from this service replaces the one
                // before it.
                NotificationManagerCompat.from(this).notify(0, builder.build())
            }
        }
    }
}
