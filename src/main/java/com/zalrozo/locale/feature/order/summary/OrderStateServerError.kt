package com.zalrozo.locale.feature.order.summary

/**
 * An Error occurred on the server which was raised in response to the network call.
 *
*  @param errorMessage to be displayed on screen.
 */
data class OrderStateServerError(val errorMessage: String,
) : OrderViewState()
