/*
 * A Dagger qualifier that marks the userLng Double bound in OrderAddressComponent. Its value
 * defaults to LNG_KEY.
 */
package com.zalrozo.locale.feature.main.cart.order_address.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LngQualifier(val value: String = LNG_KEY)
