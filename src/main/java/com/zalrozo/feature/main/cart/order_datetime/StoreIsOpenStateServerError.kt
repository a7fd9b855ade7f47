/*
 * Failure state of the store-open check carrying a non-null error message.
 */
package com.zalrozo.feature.main.cart.order_datetime

data class StoreIsOpenStateServerError(
    val errorMessage: String
) : StoreIsOpenViewState()
