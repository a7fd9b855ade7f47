/*
 * Qualifier for the Int binding that holds the order id, with ORDER_ID_KEY as its default value.
 */
package com.zalrozo.locale.feature.add_to_calendar.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class OrderIdQualifier(val value: String = ORDER_ID_KEY)
