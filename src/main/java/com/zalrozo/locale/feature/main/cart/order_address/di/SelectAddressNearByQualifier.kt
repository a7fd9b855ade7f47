/*
 * A Dagger qualifier that marks the selectAddressNearBy Boolean bound in OrderAddressComponent.
 * Its value defaults to the matching argument key.
 */
package com.zalrozo.locale.feature.main.cart.order_address.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SelectAddressNearByQualifier(val value: String = SELECT_ADDRESS_NEAR_BY_KEY)
