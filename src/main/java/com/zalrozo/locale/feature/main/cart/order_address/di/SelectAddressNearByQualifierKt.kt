/*
 * Holds the Bundle key that OrderAddressFragment.inject reads for selectAddressNearBy.
 */
package com.zalrozo.locale.feature.main.cart.order_address.di

const val SELECT_ADDRESS_NEAR_BY_KEY = "SELECT_ADDRESS_NEAR_BY_KEY"
