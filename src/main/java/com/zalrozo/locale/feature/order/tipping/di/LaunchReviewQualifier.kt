/*
 * Dagger qualifier for the review-launch flag; its default value is also that flag's fragment
 * argument key.
 */
package com.zalrozo.locale.feature.order.tipping.di

import javax.inject.Qualifier

internal const val LAUNCH_REVIEW_KEY = "lunch-review-id"

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LaunchReviewQualifier(val value: String = LAUNCH_REVIEW_KEY)
