/*
 * Holds the Bundle key that OrderAddressFragment.inject reads for userLat.
 */
package com.zalrozo.locale.feature.main.cart.order_address.di

const val LAT_KEY = "LAT_KEY"
