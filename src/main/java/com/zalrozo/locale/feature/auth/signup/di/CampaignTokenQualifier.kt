/*
 * Dagger qualifier marking the injected String? that holds the campaign token for sign-up.
 */
package com.zalrozo.locale.feature.auth.signup.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CampaignTokenQualifier(val value: String = CAMPAIGN_TOKEN_KEY)
