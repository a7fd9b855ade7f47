/*
 * Dagger qualifier marking the injected String? that holds the lunch club token for sign-up.
 */
package com.zalrozo.locale.feature.auth.signup.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LunchClubTokenQualifier(val value: String = LUNCH_CLUB_TOKEN_KEY)
