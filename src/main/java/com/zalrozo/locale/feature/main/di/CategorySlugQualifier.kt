/*
 * Runtime-retained Dagger qualifier marking the optional category slug, separating it from the
 * brand and product slug String bindings.
 */
package com.zalrozo.locale.feature.main.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CategorySlugQualifier(val value: String = "category-slug")
