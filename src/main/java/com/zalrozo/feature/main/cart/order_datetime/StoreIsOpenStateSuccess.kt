/*
 * Result state of the store-open check, holding whether the store is open.
 */
package com.zalrozo.feature.main.cart.order_datetime

data class StoreIsOpenStateSuccess(
    val isOpen: Boolean
) : StoreIsOpenViewState()
