/*
 * Dagger qualifier that marks the order id; its default value is the bundle argument key.
 */
package com.zalrozo.locale.feature.order.summary.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderIdQualifier(
    val value: String = ORDER_ID_KEY,
)

const val ORDER_ID_KEY = "order-id"
