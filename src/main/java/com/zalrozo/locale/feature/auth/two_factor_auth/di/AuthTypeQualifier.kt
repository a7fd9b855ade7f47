/*
 * Dagger qualifier for the auth-type String binding; value defaults to AUTH_TYPE_KEY, so every
 * bare @AuthTypeQualifier refers to the same binding.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AuthTypeQualifier(
    val value: String = AUTH_TYPE_KEY
)
