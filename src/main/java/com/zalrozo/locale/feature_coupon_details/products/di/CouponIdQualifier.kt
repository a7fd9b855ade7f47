/*
 * Dagger qualifier that marks the coupon id Int, with a value that defaults to COUPON_ID_KEY.
 */
package com.zalrozo.locale.feature_coupon_details.products.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CouponIdQualifier(val value: String = COUPON_ID_KEY)
