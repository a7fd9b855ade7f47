/*
 * Dagger qualifier marking the coupon id Int. Its default value lets bare @CouponIdQualifier
 * usages match one another.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CouponIdQualifier(
  val value: String = COUPON_ID_KEY
)
