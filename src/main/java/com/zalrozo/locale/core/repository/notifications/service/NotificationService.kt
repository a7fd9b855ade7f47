/*
 * Suspending contract for reading notification settings and turning one channel on or off; both
 * calls return states keyed by NotificationPreference.
 */
package com.zalrozo.locale.core.repository.notifications.service

import com.zalrozo.locale.core.repository.notifications.models.NotificationPreference

interface NotificationService {
    suspend fun retrieveNotificationPreferences(): Map<NotificationPreference, Boolean>

    suspend fun setNotificationPreference(
        active: Boolean,
        preference: NotificationPreference,
    ): Map<NotificationPreference, Boolean>
}
