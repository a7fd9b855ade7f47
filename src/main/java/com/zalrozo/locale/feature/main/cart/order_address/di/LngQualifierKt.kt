/*
 * Holds the Bundle key that OrderAddressFragment.inject reads for userLng.
 */
package com.zalrozo.locale.feature.main.cart.order_address.di

const val LNG_KEY = "LNG_KEY"
