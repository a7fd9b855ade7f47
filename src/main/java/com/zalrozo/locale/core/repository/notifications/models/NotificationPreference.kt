/*
 * Names the two notification channels a user can switch on or off.
 */
package com.zalrozo.locale.core.repository.notifications.models

enum class NotificationPreference {
    Sms,
    Email,
}
