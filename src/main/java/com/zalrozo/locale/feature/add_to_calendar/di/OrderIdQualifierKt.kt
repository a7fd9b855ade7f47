/*
 * Arguments key for the order id, also the qualifier's default value.
 */
package com.zalrozo.locale.feature.add_to_calendar.di

internal const val ORDER_ID_KEY = "order-id"
