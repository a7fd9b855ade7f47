/*
 * Runtime-retained qualifier that picks which same-typed binding the injector supplies; value
 * defaults to googleMapsUrl.
 */
package com.zalrozo.locale.core.remote.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiGoogleMapUrlQualifier(
    val value: String = "googleMapsUrl"
)
