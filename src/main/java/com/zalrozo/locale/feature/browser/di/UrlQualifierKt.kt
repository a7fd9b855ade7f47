/*
 * Argument key for the url; if it is absent, injection throws NullPointerException.
 */
package com.zalrozo.locale.feature.browser.di

const val URL_KEY = "coupon-id"
