/*
 * A Dagger qualifier that marks the isLunchedFromLocateMe Boolean bound in OrderAddressComponent.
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
annotation class IsLunchedFromLocateMeQualifier(val value: String = IS_LUNCHED_FROM_LOCATE_ME_KEY)
