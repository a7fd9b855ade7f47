/*
 * A reminders response is a plain list of items, with wildcards suppressed on the JVM.
 */
package com.zalrozo.locale.core.remote.api.models

typealias SubscriptionsRemindersApiResponse =
        @JvmSuppressWildcards List<SubscriptionsRemindersApiResponseItem>
