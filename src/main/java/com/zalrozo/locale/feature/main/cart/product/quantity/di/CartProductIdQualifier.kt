/*
 * Qualifier that marks the injected Int cart product id, and its value defaults to
 * CART_PRODUCT_ID_KEY.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CartProductIdQualifier(val value: String = CART_PRODUCT_ID_KEY)
