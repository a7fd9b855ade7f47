/*
 * Declares the Dagger qualifier for the affiliate token String, with its argument key as the
 * default value.
 */
package com.zalrozo.locale.feature.lunch_club.verification.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Token for the current affiliate.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class TokenQualifier(val value: String = TOKEN_KEY)

/**
 * The inject extension reads the token from the arguments with this same text as a literal key.
 */
const val TOKEN_KEY ="token-qualifier"
