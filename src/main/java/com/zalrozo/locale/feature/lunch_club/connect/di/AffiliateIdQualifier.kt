/*
 * Holds the argument key for the affiliate id and a Dagger qualifier that tags that injected Int
 * in the graph.
 */
package com.zalrozo.locale.feature.lunch_club.connect.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

const val AFFILIATE_ID_KEY = "AFFILIATE-id"

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AffiliateIdQualifier(val value: String = AFFILIATE_ID_KEY)
