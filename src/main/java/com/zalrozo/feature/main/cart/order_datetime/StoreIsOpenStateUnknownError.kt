/*
 * Store-open failure state whose error message may be null, unlike the server error.
 */
package com.zalrozo.feature.main.cart.order_datetime

data class StoreIsOpenStateUnknownError(
    val errorMessage: String?
) : StoreIsOpenViewState()
