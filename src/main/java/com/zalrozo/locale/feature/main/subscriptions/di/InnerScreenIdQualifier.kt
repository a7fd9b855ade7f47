/*
 * Declares the Dagger qualifier and the argument key that tag the inner screen id binding.
 */
package com.zalrozo.locale.feature.main.subscriptions.di

import javax.inject.Qualifier

const val INNER_SCREEN_ID_KEY = "inner-screen-id"

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class InnerScreenIdQualifier(val value: String = INNER_SCREEN_ID_KEY)
