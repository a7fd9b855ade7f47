/*
 * Qualifier that keeps the store id apart from other Int bindings; matching also compares value,
 * which defaults to STORE_ID_KEY.
 */
package com.zalrozo.locale.feature.stores.details.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
public annotation class StoreIdQualifier(
    public val value: String = STORE_ID_KEY
)
