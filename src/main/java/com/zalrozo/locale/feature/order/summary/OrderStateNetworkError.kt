package com.zalrozo.locale.feature.order.summary

/**
 * An Error occurred on while performing a network call.
 *
 */
object OrderStateNetworkError : OrderViewState()
