/*
 * Arguments key for the delivery group id, also the qualifier's default value.
 */
package com.zalrozo.locale.feature.add_to_calendar.di

internal const val DELIVERY_GROUP_ID_KEY = "delivery-group-id"
