/*
 * Qualifier annotation that marks which Int binding is the coupon id, kept at runtime.
 */
package com.zalrozo.locale.feature.coupon_details.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CouponIdQualifier(
    val value: String = "coupon-id"
)
