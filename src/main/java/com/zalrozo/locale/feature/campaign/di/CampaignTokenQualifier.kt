/*
 * Defines the argument key for the campaign token and a qualifier that marks that nullable string
 * binding.
 */
package com.zalrozo.locale.feature.campaign.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Shared by the fragment argument lookup and the qualifier default.
 */
const val CAMPAIGN_TOKEN_KEY = "campaign-token"

@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CampaignTokenQualifier(val value: String = CAMPAIGN_TOKEN_KEY)
