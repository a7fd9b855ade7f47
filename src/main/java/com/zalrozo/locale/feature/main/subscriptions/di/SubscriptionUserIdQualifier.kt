/*
 * Declares the Dagger qualifier and the argument key that tag the subscription user id binding.
 */
package com.zalrozo.locale.feature.main.subscriptions.di

import javax.inject.Qualifier

const val SUBSCRIPTION_USER_ID_KEY = "SUBSCRIPTION_USER_ID_KEY"

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SubscriptionUserIdQualifier(val value: String = SUBSCRIPTION_USER_ID_KEY)
