package com.zalrozo.locale.feature.main.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Keeps the product slug separate from the other nullable String bindings.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductSlugQualifier(val value: String = "product-slug")
