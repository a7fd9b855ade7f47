/*
 * Dagger qualifier for the delivery group id, whose default value is also that id's fragment
 * argument key.
 */
package com.zalrozo.locale.feature.order.tipping.di

import javax.inject.Qualifier

internal const val DELIVERY_GROUP_ID_KEY = "delivery-group-id"

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DeliveryGroupIdQualifier(val value: String = DELIVERY_GROUP_ID_KEY)
