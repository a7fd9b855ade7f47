/*
 * Holds the Bundle key for the isLunchedFromLocateMe argument, which is also the qualifier's
 * default.
 */
package com.zalrozo.locale.feature.main.cart.order_address.di

const val IS_LUNCHED_FROM_LOCATE_ME_KEY = "IS_LUNCHED_FROM_LOCATE_ME_KEY"
