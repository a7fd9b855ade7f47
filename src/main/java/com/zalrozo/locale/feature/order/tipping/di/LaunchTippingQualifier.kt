/*
 * Dagger qualifier for the tipping-launch flag; its default value is also that flag's fragment
 * argument key.
 */
package com.zalrozo.locale.feature.order.tipping.di

import javax.inject.Qualifier

internal const val LAUNCH_TIPPING_KEY = "lunch-tipping-id"

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LaunchTippingQualifier(val value: String = LAUNCH_TIPPING_KEY)
