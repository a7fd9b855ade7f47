/*
 * Order view failure state whose error message may be null.
 */
package com.zalrozo.locale.feature.order.summary

data class OrderStateUnknownError(val errorMessage: String?) : OrderViewState()
