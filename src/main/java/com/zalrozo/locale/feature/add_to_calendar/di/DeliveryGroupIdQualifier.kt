/*
 * Qualifier for the Int binding that holds the delivery group id, with DELIVERY_GROUP_ID_KEY as
 * its default value.
 */
package com.zalrozo.locale.feature.add_to_calendar.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class DeliveryGroupIdQualifier(val value: String = DELIVERY_GROUP_ID_KEY)
