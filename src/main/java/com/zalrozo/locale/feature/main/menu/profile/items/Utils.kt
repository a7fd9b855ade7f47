/*
 * Maps each notification preference to the string resource for its label on the profile screen.
 */
package com.zalrozo.locale.feature.main.menu.profile.items

import com.zalrozo.locale.core.repository.notifications.models.NotificationPreference
import com.zalrozo.locale.feature.main.menu.profile.R

internal val NotificationPreference.notificationPreferenceRes: Int
    get() {
        // The when has no else branch, so adding a preference case stops compilation until it gets
        // a label here.
        return when (this) {
            NotificationPreference.Sms -> R.string.my_profile_notifications_sms_label
            NotificationPreference.Email -> R.string.my_profile_notifications_email_label
        }
    }
