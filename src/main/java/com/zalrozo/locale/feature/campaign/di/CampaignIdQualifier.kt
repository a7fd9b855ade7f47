/*
 * Defines the argument key for the campaign id and a qualifier that tells that string binding
 * apart from other strings.
 */
package com.zalrozo.locale.feature.campaign.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Used both as the fragment argument key and as the qualifier's default value.
 */
const val CAMPAIGN_ID_KEY = "campaign-id"

@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CampaignIdQualifier(val value: String = CAMPAIGN_ID_KEY)
