/*
 * Dagger qualifier that tells the injected affiliate id Int apart from other bound values.
 */
package com.zalrozo.locale.feature.auth.signup.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AffiliateIdQualifier(val value: String = AFFILIATE_ID_KEY)
