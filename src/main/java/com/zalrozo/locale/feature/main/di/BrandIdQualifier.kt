/*
 * Runtime-retained Dagger qualifier marking the optional brand id, so it is not confused with the
 * Int screen id binding.
 */
package com.zalrozo.locale.feature.main.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BrandIdQualifier(val value: String = "brand-id")
