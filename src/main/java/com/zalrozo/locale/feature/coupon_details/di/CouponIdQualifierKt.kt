/*
 * Bundle key under which the fragment arguments carry the coupon id.
 */
package com.zalrozo.locale.feature.coupon_details.di

const val COUPON_ID_KEY = "coupon-id"
