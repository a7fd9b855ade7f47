/*
 * Runtime-retained Dagger qualifier marking the Int screen id bound into MainComponent, keeping it
 * apart from the brand id.
 */
package com.zalrozo.locale.feature.main.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenIdQualifier(val value: String = "screen-id")
