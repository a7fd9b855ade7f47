/*
 * Qualifier marking the injected inner screen id; value defaults to INNER_SCREEN_ID_KEY and is
 * kept at runtime.
 */
package com.zalrozo.locale.feature.main.wallet.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InnerScreenIdQualifier(val value: String = INNER_SCREEN_ID_KEY)
