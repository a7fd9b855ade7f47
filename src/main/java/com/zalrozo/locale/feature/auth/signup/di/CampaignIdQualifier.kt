/*
 * Dagger qualifier marking the injected String? that holds the campaign slug or id.
 */
package com.zalrozo.locale.feature.auth.signup.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CampaignIdQualifier(val value: String = CAMPAIGN_ID_KEY)
