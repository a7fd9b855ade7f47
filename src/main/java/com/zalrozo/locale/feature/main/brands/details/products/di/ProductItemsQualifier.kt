/*
 * Dagger qualifier for the injected product list; its default value is also the fragment-argument
 * key for that list.
 */
package com.zalrozo.locale.feature.main.brands.details.products.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

const val PRODUCT_ITEMS_KEY = "product-items-id"

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductItemsQualifier(val value: String = PRODUCT_ITEMS_KEY)
