/*
 * Bundle key under which the coupon id is read from the fragment arguments.
 */
package com.zalrozo.locale.feature_coupon_details.products.di

internal const val COUPON_ID_KEY = "coupon-id"
