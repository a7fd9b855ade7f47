package com.zalrozo.locale.feature.order.summary

/**
 * Order summary is being loaded.
 *
 */
object OrderStateLoading : OrderViewState()
