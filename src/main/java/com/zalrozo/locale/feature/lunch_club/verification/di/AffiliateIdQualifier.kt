package com.zalrozo.locale.feature.lunch_club.verification.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * The id of the requested Affiliate retrieved from the passed navigation arguments.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AffiliateIdQualifier(val value: String = AFFILIATE_ID_KEY)

/**
 * Must equal the affiliate argument key read in LunchClubVerificationFragment.inject(), which
 * repeats this literal.
 */
const val  AFFILIATE_ID_KEY = "AFFILIATE-id"
