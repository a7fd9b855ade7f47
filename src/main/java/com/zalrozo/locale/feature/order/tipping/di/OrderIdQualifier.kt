/*
 * Dagger qualifier for the order id; its default value is also the fragment argument key.
 */
package com.zalrozo.locale.feature.order.tipping.di

import javax.inject.Qualifier

internal const val ORDER_ID_KEY = "order-id"

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OrderIdQualifier(val value: String = ORDER_ID_KEY)
