/*
 * Data-free singleton state for a network failure while checking whether the store is open.
 */
package com.zalrozo.feature.main.cart.order_datetime

object StoreIsOpenStateNetworkError : StoreIsOpenViewState()
