/*
 * Bundle key under which the fragment's arguments carry the coupon id.
 */
@file:JvmName("CouponIdQualifierKt")

package com.zalrozo.locale.feature.coupon_details.products.confirmation.di

const val COUPON_ID_KEY = "coupon-id"
